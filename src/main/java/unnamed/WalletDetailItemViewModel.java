/*
 * Item view model that holds one wallet change log in an observable field. Its command opens the
 * cash-out detail screen through the parent list view model, passing the log under the "model"
 * bundle key.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.WalletChangeLog;
import com.galdara.zsd.ui.wallet.cashoutdetail.CashOutDetailActivity;
import com.galdara.zsd.ui.wallet.walletdetaillist.WalletDetailListViewModel;

public class WalletDetailItemViewModel extends ItemViewModel<WalletDetailListViewModel> {

    public ObservableField<WalletChangeLog> changeLog = new ObservableField<>();
    public BindingCommand cashOutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The log is read when the command runs, so the latest value set on changeLog is the
            // one passed.
            bundle.putSerializable("model", changeLog.get());
            viewModel.startActivity(CashOutDetailActivity.class, bundle);
        }
    });

    public WalletDetailItemViewModel(WalletDetailListViewModel viewModel, WalletChangeLog changeLog) {
        super(viewModel);
        this.changeLog.set(changeLog);
    }
}
