package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.wallet.cashout.CashOutViewModel;

/**
 * Binding of the cash-out screen (activity_cashout); CashOutBinding is its generated
 * implementation.
 */
public abstract class CashOutBindingBase extends ViewDataBinding {
    public final EditText amountInput;
    public final ToolbarBinding includedToolbar;
    @Bindable
    protected CashOutViewModel viewModel;

    protected CashOutBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 EditText amountInput, ToolbarBinding includedToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.includedToolbar = includedToolbar;
    }

    public abstract void setViewModel(CashOutViewModel viewModel);

    public CashOutViewModel getViewModel() {
        return viewModel;
    }
}
