package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.wallet.cashoutdetail.CashOutDetailViewModel;

/**
 * Binding of the balance-change detail screen (activity_cashoutdetail); CashOutDetailBinding is
 * its generated implementation.
 */
public abstract class CashOutDetailBindingBase extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    @Bindable
    protected CashOutDetailViewModel viewModel;

    protected CashOutDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(CashOutDetailViewModel viewModel);

    public CashOutDetailViewModel getViewModel() {
        return viewModel;
    }
}
