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
 * Binding base for item_merc_manage_base (one basic-service tile of the merchant manage tab).
 */
public abstract class ItemMercManageBaseBinding extends ViewDataBinding {
    protected MercManageItem viewModel;

    protected ItemMercManageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MercManageItem viewModel);

    @Nullable
    public MercManageItem getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMercManageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_merc_manage_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMercManageBaseBinding bind(@NonNull View view) {
        return (ItemMercManageBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_merc_manage_base);
    }
}
