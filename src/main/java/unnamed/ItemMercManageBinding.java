package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Binding for R.layout.item_merc_manage; it holds no view fields, only the bound MercManageStatItem.
 */
public abstract class ItemMercManageBinding extends ViewDataBinding {
    @Bindable
    protected MercManageStatItem viewModel;

    protected ItemMercManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MercManageStatItem viewModel);

    @Nullable
    public MercManageStatItem getViewModel() {
        return viewModel;
    }

    public static ItemMercManageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the component overloads are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMercManageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
        // Every inflate path ends here or in the parent-less form below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_merc_manage, root, attachToRoot, component);
    }

    public static ItemMercManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMercManageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        // No parent and no attach, so the root's layout_ attributes are ignored until the view is
        // added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_merc_manage, null, false, component);
    }

    public static ItemMercManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMercManageBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from profile; the result is cast to this class.
        return (ItemMercManageBinding)ViewDataBinding.bind(component, view, R.layout.item_merc_manage);
    }
}
