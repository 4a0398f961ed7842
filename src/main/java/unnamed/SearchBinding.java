/*
 * Typed handle over the inflated search layout, holding one ApproveItemViewModel for it. A
 * subclass implements setViewModel to store and apply the model. The static inflate and bind
 * helpers create or attach an instance through ViewDataBinding, falling back to the default
 * binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.databinding.R;
import com.galdara.zsd.ui.search.ApproveItemViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel only returns this field.
     */
    protected ApproveItemViewModel mViewModel;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ApproveItemViewModel viewModel);

    public ApproveItemViewModel getViewModel() {
        return mViewModel;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        // Forwards to the Object-typed overload with DataBindingUtil's default component; the
        // other two plain overloads do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SearchBinding inflate(LayoutInflater inflater,
                                        Object component) {
        // No parent and attachToRoot false, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SearchBinding bind(View view, Object component) {
        // Attaches to an already inflated view, which has to come from the search layout that this
        // layout id names.
        return (SearchBinding)ViewDataBinding.bind(component, view, R.layout.search);
    }
}
