package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletViewModel;

/**
 * Binds activity_mywallet to a MyWalletViewModel.
 */
public class MyWalletBindingImpl extends MyWalletBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final LinearLayout rootView;
    private final LinearLayout header;
    private final RelativeLayout topBar;
    private final ImageView backIcon;
    private final TextView titleText;
    private final LinearLayout balanceRow;
    private final TextView balanceLabel;
    private final ImageView eyeIcon;
    private final TextView balanceText;
    private final TextView cashOutRow;
    private final TextView detailRow;
    private boolean dirty = true;

    public MyWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.header = (LinearLayout) bindings[1];
        this.header.setTag(null);
        this.topBar = (RelativeLayout) bindings[2];
        this.topBar.setTag(null);
        this.backIcon = (ImageView) bindings[3];
        this.backIcon.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.balanceRow = (LinearLayout) bindings[5];
        this.balanceRow.setTag(null);
        this.balanceLabel = (TextView) bindings[6];
        this.balanceLabel.setTag(null);
        this.eyeIcon = (ImageView) bindings[7];
        this.eyeIcon.setTag(null);
        this.balanceText = (TextView) bindings[8];
        this.balanceText.setTag(null);
        this.cashOutRow = (TextView) bindings[9];
        this.cashOutRow.setTag(null);
        this.detailRow = (TextView) bindings[10];
        this.detailRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MyWalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyWalletViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        MyWalletViewModel vm = viewModel;
        ObservableField<Boolean> hideMoney = vm == null ? null : vm.hideMoney;
        updateRegistration(0, hideMoney);
        ObservableField<String> balance = vm == null ? null : vm.balance;
        updateRegistration(1, balance);
        boolean hide = hideMoney != null && Boolean.TRUE.equals(hideMoney.get());
        TextViewBindingAdapter.setText(this.balanceText, hide ? "****" : (balance == null ? null : balance.get()));
        ClickBindingAdapter.onClickCommand(this.backIcon, vm == null ? null : vm.backCommand, false);
        ClickBindingAdapter.onClickCommand(this.eyeIcon, vm == null ? null : vm.toggleHideMoneyCommand, false);
        ClickBindingAdapter.onClickCommand(this.cashOutRow, vm == null ? null : vm.cashOutCommand, false);
        ClickBindingAdapter.onClickCommand(this.detailRow, vm == null ? null : vm.walletDetailCommand, false);

    }
}
