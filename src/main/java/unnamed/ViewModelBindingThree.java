/*
 * Base binding for the catalog list layout, whose variable is a ServiceWorkCatalogViewModel. bind
 * wraps a view that already exists, and inflate builds the layout first. Every overload without a
 * component delegates with DataBindingUtil's default component, and the generic result is cast to
 * this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

public abstract class ViewModelBindingThree extends ViewDataBinding {

    /**
     * Holds whatever the subclass's setViewModel stored; getViewModel returns null before that.
     */
    protected ServiceWorkCatalogViewModel mViewModel;

    protected ViewModelBindingThree(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ServiceWorkCatalogViewModel viewModel);

    public ServiceWorkCatalogViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ViewModelBindingThree bind(View view, Object component) {
        // The view passed in has to be the root of this layout.
        return (ViewModelBindingThree) ViewDataBinding.bind(component, view, R.layout.service_work_catalog_list_layout);
    }

    public static ViewModelBindingThree bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBindingThree inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBindingThree inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModelBindingThree inflate(LayoutInflater inflater, Object component) {
        return (ViewModelBindingThree) ViewDataBinding.inflateInternal(inflater,
                R.layout.service_work_catalog_list_layout,
                null,
                false,
                component);
    }

    @Deprecated
    public static ViewModelBindingThree inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root is used for layout parameters and, only when attachToRoot is true, as the parent
        // the view is added to.
        return (ViewModelBindingThree) ViewDataBinding.inflateInternal(inflater,
                R.layout.service_work_catalog_list_layout,
                root,
                attachToRoot,
                component);
    }
}
