/*
 * Creates or attaches a data binding for one layout and holds its BusAroundLinesViewModel. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one fixed numeric id. A concrete subclass supplies setViewModel and
 * fills the viewModel field that getViewModel reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.bus.busaroundlines.BusAroundLinesViewModel;

public abstract class BusAroundLinesBinding extends ViewDataBinding {
    public static BusAroundLinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusAroundLinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusAroundLinesBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attaching, so the inflated views stay detached; the
        // numeric id here must match the one in the other inflate overload and in bind.
        return ViewDataBinding.inflateInternal(inflater, 2131493081, null, false, component);
    }
    @Deprecated
    public static BusAroundLinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131493081, root, attachToRoot, component);
    }
    public static BusAroundLinesBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusAroundLinesBinding bind(View view, Object component) {
        return (BusAroundLinesBinding)ViewDataBinding.bind(component, view, 2131493081);
    }
    public BusAroundLinesViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BusAroundLinesViewModel ViewModel);

    protected BusAroundLinesViewModel viewModel;
    protected BusAroundLinesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
