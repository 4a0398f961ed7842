package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one balance-change row (item_walletdetaillist); WalletLogItemBinding is its generated implementation.
 */
public abstract class ItemWalletdetaillistBinding extends ViewDataBinding {
    @Bindable
    protected WalletDetailItemViewModel mViewModel;

    protected ItemWalletdetaillistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(WalletDetailItemViewModel viewModel);

    public WalletDetailItemViewModel getViewModel() {
        return mViewModel;
    }
}
