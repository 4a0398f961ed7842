package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_merc_wholesale_menu_sub (one goods category of the wholesale menu).
 */
public abstract class ItemMercWholesaleMenuSubBinding extends ViewDataBinding {
    protected MercWholesaleMenuViewModel viewModel;

    protected ItemMercWholesaleMenuSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MercWholesaleMenuViewModel viewModel);

    @Nullable
    public MercWholesaleMenuViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMercWholesaleMenuSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_wholesale_menu_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMercWholesaleMenuSubBinding bind(@NonNull View view) {
        return (ItemMercWholesaleMenuSubBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_wholesale_menu_sub);
    }
}
