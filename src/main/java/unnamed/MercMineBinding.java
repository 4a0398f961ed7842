/*
 * Declares the data binding for the fragment_merc_mine layout, exposing its SmartRefreshLayout and
 * the MercMineViewModel that a concrete subclass assigns through setViewModel. The non-deprecated
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.mercmain.mercmine.MercMineViewModel;

public abstract class MercMineBinding extends ViewDataBinding {
    public static MercMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MercMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MercMineBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent and does not attach, leaving the caller to place the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merc_mine, null, false, component);
    }
    @Deprecated
    public static MercMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merc_mine, root, attachToRoot, component);
    }
    public static MercMineBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MercMineBinding bind(View view, Object component) {
        return (MercMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_merc_mine);
    }
    public MercMineViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MercMineViewModel ViewModel);
    public final SmartRefreshLayout refreshLayout;

    protected MercMineViewModel viewModel;
    /**
     * The refresh layout is stored as a final field for callers. The component, root and local
     * field count go to the superclass, which tracks that many observable slots.
     */
    protected MercMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galdara.zsd.view.SmartHeaderHome header, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
