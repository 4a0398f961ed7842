package unnamed;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.wallet.walletdetaillist.WalletDetailListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of one balance-change list page (fragment_walletdetaillist); WalletDetailListBindingImpl is its generated implementation.
 */
public abstract class WalletDetailListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected WalletDetailListViewModel viewModel;

    protected WalletDetailListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(WalletDetailListViewModel viewModel);

    public WalletDetailListViewModel getViewModel() {
        return viewModel;
    }
}
