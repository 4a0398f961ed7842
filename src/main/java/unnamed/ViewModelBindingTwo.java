/*
 * Base binding for the footer layout, whose variable is a ServiceWorkFooterViewModel. Views are
 * produced by binding one that is already inflated or by inflating the layout. The overloads that
 * omit a component supply DataBindingUtil's default one, and each cast narrows the generic binding
 * to this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

public abstract class ViewModelBindingTwo extends ViewDataBinding {

    /**
     * Stored by the subclass in setViewModel; it stays null until that is called.
     */
    protected ServiceWorkFooterViewModel mViewModel;

    protected ViewModelBindingTwo(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ServiceWorkFooterViewModel viewModel);

    public ServiceWorkFooterViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ViewModelBindingTwo bind(View view, Object component) {
        // Expects a view inflated from this footer layout.
        return (ViewModelBindingTwo) ViewDataBinding.bind(component, view, R.layout.service_work_footer_view);
    }

    public static ViewModelBindingTwo bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBindingTwo inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBindingTwo inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModelBindingTwo inflate(LayoutInflater inflater, Object component) {
        return (ViewModelBindingTwo) ViewDataBinding.inflateInternal(inflater,
                R.layout.service_work_footer_view,
                null,
                false,
                component);
    }

    @Deprecated
    public static ViewModelBindingTwo inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view stays
        // detached.
        return (ViewModelBindingTwo) ViewDataBinding.inflateInternal(inflater,
                R.layout.service_work_footer_view,
                root,
                attachToRoot,
                component);
    }
}
