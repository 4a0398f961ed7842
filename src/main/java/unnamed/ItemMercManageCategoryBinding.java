package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Binding base for item_merc_manage_category (one service group in the shown-services sheet).
 */
public abstract class ItemMercManageCategoryBinding extends ViewDataBinding {
    protected MercManageCategoryItemViewModel mViewModel;

    protected ItemMercManageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MercManageCategoryItemViewModel viewModel);

    @Nullable
    public MercManageCategoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMercManageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_merc_manage_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMercManageCategoryBinding bind(@NonNull View view) {
        return (ItemMercManageCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_merc_manage_category);
    }
}
