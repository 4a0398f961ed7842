package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.WalletAccount;
import com.galdara.zsd.ui.wallet.cashout.CashOutViewModel;

/**
 * One row of the cash-out account list. A row without an account is the trailing "add account"
 * row; tapping it opens the add-account form, tapping any other row selects its account.
 */
public class CashOutAccountItemViewModel extends ItemViewModel<CashOutViewModel> {
    public ObservableField<WalletAccount> account = new ObservableField<>();
    //当前选中的账号
    public ObservableField<Boolean> selectable = new ObservableField<>(false);
    //列表尾部的添加账号条目
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (account.get() == null) {
                viewModel.showAccountList.set(false);
                viewModel.showAddAccount.set(true);
            } else {
                viewModel.handleSelectAccount(CashOutAccountItemViewModel.this);
            }
        }
    });

    public CashOutAccountItemViewModel(CashOutViewModel viewModel, WalletAccount account) {
        super(viewModel);
        this.account.set(account);
    }
}
