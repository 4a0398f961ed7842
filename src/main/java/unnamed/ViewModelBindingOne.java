/*
 * Base binding for a layout whose variable is a ServiceItemViewModel; the static bind and inflate
 * methods create it from an existing view or by inflating the layout. Overloads that take no
 * component pass DataBindingUtil's default component, and each result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

public abstract class ViewModelBindingOne extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and null until then.
     */
    protected ServiceItemViewModel mViewModel;

    protected ViewModelBindingOne(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ServiceItemViewModel viewModel);

    public ServiceItemViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ViewModelBindingOne bind(View view, Object component) {
        // Binds an already inflated view, which has to come from this layout.
        return (ViewModelBindingOne) ViewDataBinding.bind(component, view, R.layout.service_item_layout);
    }

    public static ViewModelBindingOne bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBindingOne inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBindingOne inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModelBindingOne inflate(LayoutInflater inflater, Object component) {
        return (ViewModelBindingOne) ViewDataBinding.inflateInternal(inflater,
                R.layout.service_item_layout,
                null,
                false,
                component);
    }

    @Deprecated
    public static ViewModelBindingOne inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return (ViewModelBindingOne) ViewDataBinding.inflateInternal(inflater,
                R.layout.service_item_layout,
                root,
                attachToRoot,
                component);
    }
}
