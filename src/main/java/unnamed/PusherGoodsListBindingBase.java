package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.live.pushergoodslist.PusherGoodsListViewModel;

/**
 * Binding base of the pusher's goods list popup (popup_pusher_goodslist).
 */
public abstract class PusherGoodsListBindingBase extends ViewDataBinding {
    @Nullable
    protected PusherGoodsListViewModel viewModel;

    protected PusherGoodsListBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static PusherGoodsListBindingBase bind(@NonNull View view) {
        return (PusherGoodsListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.popup_pusher_goodslist);
    }

    public abstract void setViewModel(@Nullable PusherGoodsListViewModel viewModel);

    @Nullable
    public PusherGoodsListViewModel getViewModel() {
        return viewModel;
    }
}
