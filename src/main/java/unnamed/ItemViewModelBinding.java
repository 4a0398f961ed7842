/*
 * Abstract binding base for one fixed layout resource, holding an InfoItem view model that
 * subclasses set through setViewModel. Each bind and inflate overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that calls ViewDataBinding with
 * that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewModelBinding extends ViewDataBinding {

    protected InfoItem viewModel;

    protected ItemViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewModelBinding bind(View view, Object component) {
        // The cast assumes the binding created for this view's layout is an ItemViewModelBinding;
        // a view from another layout would throw ClassCastException.
        return (ItemViewModelBinding) ViewDataBinding.bind(component, view, 2131493162);
    }

    public static ItemViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemViewModelBinding) ViewDataBinding.inflateInternal(inflater, 2131493162, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemViewModelBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemViewModelBinding) ViewDataBinding.inflateInternal(inflater, 2131493162, null, false, component);
    }

    public abstract void setViewModel(InfoItem viewModel);

    public InfoItem getViewModel() {
        return viewModel;
    }
}
