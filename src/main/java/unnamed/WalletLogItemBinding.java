/*
 * Binding for a wallet change-log list row. It fills four TextViews from the view model's
 * ObservableField<WalletChangeLog> and wires the row's click to the view model's cashOutCommand.
 * The mDirtyFlags bits track what changed: the observed field (0x1), the view model (0x2) or a
 * full refresh (0x4). setViewModel, invalidateAll and onFieldChange set these bits under a lock,
 * and executeBindings later consumes them in a single pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.WalletChangeLog;

public class WalletLogItemBinding extends ItemWalletdetaillistBinding {

    /**
     * A null value here tells mapBindings that the layout has no included layouts and no views
     * found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView createdTimeText;
    @NonNull
    private final TextView changeAmountText;
    @NonNull
    private final TextView balanceText;
    // bit 0: viewModel entity, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags;

    public WalletLogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array, and the private
        // constructor reads that array at indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelEntity(ObservableField<WalletChangeLog> changeLog,
            int fieldId) {
        // Only fieldId 0 marks the entity dirty. Any other property id returns false, so no rebind
        // is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and gets its own later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRemark = null;
        String viewModelCreatedTime = null;
        String viewModelEntityBalanceString = null;
        String viewModelEntityPayTypeAmountString = null;
        BindingCommand viewModelCashOutCommand = null;
        WalletDetailItemViewModel viewModel = mViewModel;

        // Any of the three bits requires the texts to be recomputed, because a new view model or a
        // full refresh can also replace the entity.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<WalletChangeLog> viewModelEntity = null;
            WalletChangeLog viewModelEntityGet = null;
            String viewModelEntityChangeAmount = null;
            int viewModelEntityPayType = 0;
            String viewModelEntityBalance = null;

            if (viewModel != null) {
                viewModelEntity = viewModel.changeLog;
            }
            // This re-points observer slot 0 at the current ObservableField, so onFieldChange case
            // 0 follows it. A null value leaves the slot watching nothing.
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                viewModelEntityGet = viewModelEntity.get();
            }

            // When either the view model or its entity is null, every text stays null and payType
            // keeps the value 0.
            if (viewModelEntityGet != null) {
                viewModelCreatedTime = viewModelEntityGet.getCreatedTime();
                viewModelEntityChangeAmount = viewModelEntityGet.getChangeAmount();
                viewModelEntityPayType = viewModelEntityGet.getPayType();
                viewModelEntityBalance = viewModelEntityGet.getBalance();
                viewModelRemark = viewModelEntityGet.getRemark();
            }

            String viewModelEntityPayTypeAS = ImageUrlUtils.getPayTypeAS(viewModelEntityPayType);
            // The balance text is the fixed prefix followed by the balance. For example, balance
            // "12.50" gives the prefix plus "12.50". Java string concatenation renders a null
            // balance as "null".
            viewModelEntityBalanceString = "余额" + viewModelEntityBalance;
            viewModelEntityPayTypeAmountString = viewModelEntityPayTypeAS + viewModelEntityChangeAmount;

            // The command depends only on the view model itself, so it is read only when the 0x2
            // or 0x4 bit is set, not on an entity-only change.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelCashOutCommand = viewModel.cashOutCommand;
            }
        }
        // The click handler is rebound only on a view model change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelCashOutCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelRemark);
            TextViewBindingAdapter.setText(this.createdTimeText, viewModelCreatedTime);
            TextViewBindingAdapter.setText(this.changeAmountText, viewModelEntityPayTypeAmountString);
            TextViewBindingAdapter.setText(this.balanceText, viewModelEntityBalanceString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the all-ones value set at construction, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing it is enough, because 0x4 passes both the 0x7 and
            // the 0x6 tests in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the ObservableField registered by updateRegistration in
            // executeBindings.
            return onChangeViewModelEntity((ObservableField<WalletChangeLog>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only one this layout accepts. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WalletDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletDetailItemViewModel viewModel) {
        // The field is stored before the dirty bit is set, so the rebind that requestRebind
        // triggers reads the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private WalletLogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, namely slot 0 for the entity field.
        super(bindingComponent, root, 1
                );
        // All bits start set until invalidateAll replaces them with 0x4 below.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the layout tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.remarkText = (TextView) bindings[1];
        this.remarkText.setTag(null);
        this.createdTimeText = (TextView) bindings[2];
        this.createdTimeText.setTag(null);
        this.changeAmountText = (TextView) bindings[3];
        this.changeAmountText.setTag(null);
        this.balanceText = (TextView) bindings[4];
        this.balanceText.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
