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
 * Binding base for item_merc_manage_category_sub (one service item in the shown-services sheet).
 */
public abstract class ItemMercManageCategorySubBinding extends ViewDataBinding {
    protected MercManageCategorySubItemViewModel mViewModel;

    protected ItemMercManageCategorySubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MercManageCategorySubItemViewModel viewModel);

    @Nullable
    public MercManageCategorySubItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMercManageCategorySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_merc_manage_category_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMercManageCategorySubBinding bind(@NonNull View view) {
        return (ItemMercManageCategorySubBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_merc_manage_category_sub);
    }
}
