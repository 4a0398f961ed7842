package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.service.all.ServiceAllViewModel;

/**
 * All factory methods pass the same layout id; keep them in step when the layout changes.
 */
public abstract class FragmentServiceAllBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    protected ServiceAllViewModel mViewModel;

    protected FragmentServiceAllBinding(Object bindingComponent, View view, int localFieldCount, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public static FragmentServiceAllBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServiceAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations are expected to store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(ServiceAllViewModel viewModel);

    public ServiceAllViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static FragmentServiceAllBinding bind(View root, Object component) {
        // The cast fails if the view was bound from a different layout.
        return (FragmentServiceAllBinding) ViewDataBinding.bind(component, root, 2131493116);
    }

    @Deprecated
    public static FragmentServiceAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentServiceAllBinding) ViewDataBinding.inflateInternal(inflater, 2131493116, root, attachToRoot, component);
    }

    public static FragmentServiceAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServiceAllBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the layout is inflated without a parent's layout params and is not
        // attached.
        return (FragmentServiceAllBinding) ViewDataBinding.inflateInternal(inflater, 2131493116, null, false, component);
    }
}
