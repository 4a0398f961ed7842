package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Every factory uses the same layout id R.layout.item_elder_card. The casts succeed only for views bound from
 * that layout.
 */
public abstract class ItemElderCardBinding extends ViewDataBinding {

    protected LineViewModel viewModel;

    protected ItemElderCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemElderCardBinding bind(View view) {
        // The one-argument forms fall back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemElderCardBinding bind(View view, Object component) {
        return (ItemElderCardBinding) ViewDataBinding.bind(component, view, R.layout.item_elder_card);
    }

    public static ItemElderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemElderCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemElderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemElderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_elder_card, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemElderCardBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached and takes no
        // layout params from a parent.
        return (ItemElderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_elder_card, null, false, component);
    }

    public abstract void setViewModel(LineViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public LineViewModel getViewModel() {
        return viewModel;
    }
}
