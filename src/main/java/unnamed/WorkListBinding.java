/*
 * Typed handle over the inflated work_list layout, holding the ServiceWorkListItemViewModel bound
 * to it. The subclass implements setViewModel. The static inflate and bind helpers create or
 * attach an instance through ViewDataBinding, using DataBindingUtil's default component when the
 * caller gives none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.databinding.R;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListItemViewModel;

public abstract class WorkListBinding extends ViewDataBinding {
    /**
     * Stays null until the subclass's setViewModel stores a model; getViewModel returns it
     * unchanged.
     */
    protected ServiceWorkListItemViewModel mViewModel;

    protected WorkListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ServiceWorkListItemViewModel viewModel);

    public ServiceWorkListItemViewModel getViewModel() {
        return mViewModel;
    }

    public static WorkListBinding inflate(LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot) {
        // The plain overloads all route through the deprecated Object-typed versions, so layout
        // and component handling live in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WorkListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WorkListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static WorkListBinding inflate(LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.work_list, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static WorkListBinding inflate(LayoutInflater inflater,
                                          Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.work_list, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static WorkListBinding bind(View view, Object component) {
        // Binds an existing view tree that was inflated from work_list, rather than inflating a
        // new one.
        return (WorkListBinding)ViewDataBinding.bind(component, view, R.layout.work_list);
    }
}
