package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Every factory uses the same layout id 2131493149. The casts succeed only for views bound from
 * that layout.
 */
public abstract class LayoutViewModelBinding extends ViewDataBinding {

    protected LineViewModel viewModel;

    protected LayoutViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutViewModelBinding bind(View view) {
        // The one-argument forms fall back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutViewModelBinding bind(View view, Object component) {
        return (LayoutViewModelBinding) ViewDataBinding.bind(component, view, 2131493149);
    }

    public static LayoutViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutViewModelBinding) ViewDataBinding.inflateInternal(inflater, 2131493149, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutViewModelBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached and takes no
        // layout params from a parent.
        return (LayoutViewModelBinding) ViewDataBinding.inflateInternal(inflater, 2131493149, null, false, component);
    }

    public abstract void setViewModel(LineViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public LineViewModel getViewModel() {
        return viewModel;
    }
}
