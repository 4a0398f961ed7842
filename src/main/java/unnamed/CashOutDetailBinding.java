/*
 * Binds a cash-out detail screen. The view model's changeLog field supplies the remark, amount,
 * pay type, created time, balance and bill number shown in seven text views, and its selfRef is
 * handed to an included toolbar binding. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The toolbar binding is a child that shares
 * the lifecycle owner, invalidation and pending state, and it is executed at the end of every
 * pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.WalletChangeLog;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.wallet.cashoutdetail.CashOutDetailViewModel;

public class CashOutDetailBinding extends CashOutDetailBindingBase {
    /**
     * Nine views are mapped, and slot 8 is filled by the include_toolbar layout registered in the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change inside changeLog, 2 a change in the toolbar binding, 4 a new view model
     * and 8 a full invalidation; the constructor's invalidateAll replaces the -1 start value with
     * 8.
     */
    private long mDirtyFlags = -1;
    private final TextView mAmount;
    private final TextView mBalance;
    private final TextView mBillNo;
    private final TextView mCreatedTime;
    private final TextView mPayType;
    private final TextView mRemark;
    private final TextView mRemarkDetail;
    private final LinearLayout mRoot;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered to the changeLog field in executeBindings and slot 1 to the toolbar
        // binding; any other slot is reported as not handled.
        if (localFieldId == 0) {
            return onChangeViewModelDetail((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeIncludeView((ToolbarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleProvider) {
        super.setLifecycleOwner(lifecycleProvider);
        // Forwarded so the included toolbar observes with the same owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleProvider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; false tells the caller the id belongs to
        // another layout.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CashOutDetailViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CashOutDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both the 13 and 12 masks, so a new view model refreshes the text views
            // and the toolbar.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CashOutDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private CashOutDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The count 2 reserves the two observer slots used by onFieldChange, and mapped view 8 is
        // the toolbar binding.
        super(dataBindingComponent, view, 2, (ToolbarBinding) bindings[8]);
        // Makes the toolbar a child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.mRoot = (LinearLayout) bindings[0];
        // Tags are only used to locate views during mapping and are cleared once each view is
        // found.
        this.mRoot.setTag(null);
        this.mRemark = (TextView) bindings[1];
        this.mRemark.setTag(null);
        this.mAmount = (TextView) bindings[2];
        this.mAmount.setTag(null);
        this.mPayType = (TextView) bindings[3];
        this.mPayType.setTag(null);
        this.mCreatedTime = (TextView) bindings[4];
        this.mCreatedTime.setTag(null);
        this.mBalance = (TextView) bindings[5];
        this.mBalance.setTag(null);
        this.mBillNo = (TextView) bindings[6];
        this.mBillNo.setTag(null);
        this.mRemarkDetail = (TextView) bindings[7];
        this.mRemarkDetail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 is in every mask and already forces a full
            // pass.
            this.mDirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar has any.
        return this.toolbarBinding.hasPendingBindings();
    }

    private boolean onChangeViewModelDetail(ObservableField<WalletChangeLog> observableField, int fieldId) {
        // Field id 0 means the whole observed value changed; other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludeView(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed together, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CashOutDetailViewModel cashOutDetailViewModel = this.viewModel;
        // 13 is bits 1, 4 and 8, so the change log is re-read after an in-place update, a new view
        // model or a full invalidation; flags of 2 (toolbar only) give 0 here, and no text view is
        // touched.
        long changeLogFlags = dirtyFlags & 13;
        String changeAmount = null;
        ToolbarViewModel toolbarViewModel = null;
        String billNo;
        String remark;
        String balance;
        String payTypeStr;
        String createdTime;
        String amountText;
        if (changeLogFlags != 0) {
            // The toolbar's view model depends only on bits 4 and 8, so a changeLog-only update
            // (flags 1) leaves it alone.
            if ((dirtyFlags & 12) != 0 && cashOutDetailViewModel != null) {
                toolbarViewModel = cashOutDetailViewModel.selfRef;
            }
            ObservableField<WalletChangeLog> observableField = cashOutDetailViewModel != null ? cashOutDetailViewModel.changeLog : null;
            // Re-points observer slot 0 at the current view model's field, so a replaced view
            // model stops reporting through its old field.
            updateRegistration(0, observableField);
            WalletChangeLog walletChangeLog = observableField != null ? observableField.get() : null;
            int payType;
            if (walletChangeLog != null) {
                changeAmount = walletChangeLog.getChangeAmount();
                billNo = walletChangeLog.getBillNo();
                payType = walletChangeLog.getPayType();
                remark = walletChangeLog.getRemark();
                balance = walletChangeLog.getBalance();
                createdTime = walletChangeLog.getCreatedTime();
            } else {
                createdTime = null;
                billNo = null;
                remark = null;
                balance = null;
                payType = 0;
            }
            String payTypeAS = ImageUrlUtils.getPayTypeAS(payType);
            payTypeStr = ImageUrlUtils.getPayTypeStr(payType);
            // The amount text is the prefix ImageUrlUtils returns for the pay type, followed by
            // the change amount.
            amountText = payTypeAS + changeAmount;
        } else {
            amountText = null;
            createdTime = null;
            payTypeStr = null;
            billNo = null;
            remark = null;
            balance = null;
        }
        if ((dirtyFlags & 12) != 0) {
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        if (changeLogFlags != 0) {
            TextViewBindingAdapter.setText(this.mRemark, remark);
            TextViewBindingAdapter.setText(this.mAmount, amountText);
            TextViewBindingAdapter.setText(this.mPayType, payTypeStr);
            TextViewBindingAdapter.setText(this.mCreatedTime, createdTime);
            TextViewBindingAdapter.setText(this.mBalance, balance);
            TextViewBindingAdapter.setText(this.mBillNo, billNo);
            // The same remark fills two views.
            TextViewBindingAdapter.setText(this.mRemarkDetail, remark);
        }
        // Runs the child's pending bindings on every pass, which is the only effect of bit 2.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    static {
        // Layout index 0, the root, includes include_toolbar as mapped view 8.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{8}, new int[]{R.layout.include_toolbar});
        // No view is mapped by id alone; all nine come from tags or the include.
        sViewsWithIds = null;
    }
}
