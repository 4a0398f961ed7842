package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.live.livegoodslist.LiveGoodsListViewModel;

/**
 * Binding base of the live goods list popup (popup_live_goodslist).
 */
public abstract class LiveGoodsListBinding extends ViewDataBinding {
    @Nullable
    protected LiveGoodsListViewModel viewModel;

    protected LiveGoodsListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LiveGoodsListBinding bind(@NonNull View view) {
        return (LiveGoodsListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.popup_live_goodslist);
    }

    public abstract void setViewModel(@Nullable LiveGoodsListViewModel viewModel);

    @Nullable
    public LiveGoodsListViewModel getViewModel() {
        return viewModel;
    }
}
