package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one cash-out account row (item_cashout_select); WalletAccountItemBinding is its
 * generated implementation.
 */
public abstract class ItemCashoutSelectBinding extends ViewDataBinding {
    @Bindable
    protected CashOutAccountItemViewModel viewModel;

    protected ItemCashoutSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CashOutAccountItemViewModel viewModel);

    public CashOutAccountItemViewModel getViewModel() {
        return viewModel;
    }
}
