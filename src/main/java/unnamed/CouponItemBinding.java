/*
 * Keeps one coupon list row in sync with a LifeCouponViewModel. It shows the coupon's value, type
 * text, a name line, its description and its date range. It shows or hides the coupon body and two
 * badges according to couponCount, and it attaches a shared click command to two views. Setters
 * and field listeners only set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks a new coupon value, 0x2 a new couponCount value, 0x4 a replaced view
 * model and 0x8 a full invalidation.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeLifeCouponModel;

public class CouponItemBinding extends ItemLifeLifeCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView activityDescText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final TextView leftBadge;
    @NonNull
    private final TextView rightBadge;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which still
     * matches every mask tested in executeBindings (0xf, 0xd, 0xe and 0xc).
     */
    private long mDirtyFlags = -1L;

    public CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to collect the 10 tagged views of the inflated layout into an array
        // whose indices match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to: id 0 for the coupon
        // and id 1 for couponCount, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.container = (LinearLayout) bindings[0];
        // The tags held the layout markers that mapBindings used to find these views; each is
        // cleared once the view is held in a field.
        this.container.setTag(null);
        this.couponLayout = (LinearLayout) bindings[1];
        this.couponLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.activityDescText = (TextView) bindings[5];
        this.activityDescText.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[7];
        this.shadowLayout.setTag(null);
        this.leftBadge = (TextView) bindings[8];
        this.leftBadge.setTag(null);
        this.rightBadge = (TextView) bindings[9];
        this.rightBadge.setTag(null);
        // Links the root view back to this binding, then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so finer pending bits are replaced; 0x8 alone already
                // satisfies every mask in executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-invalidation bit, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; false tells the caller this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((LifeCouponViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeCouponViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both observable fields and rebind the click
            // commands, since all of them hang off the view model.
            mDirtyFlags |= 4L;
        }
        // BR.viewModel matches the id accepted in setVariable.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the coupon field and 1 for
        // couponCount; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<LifeLifeCouponModel>) object, fieldId);
            case 1 :
                return onChangeViewModelType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<LifeLifeCouponModel> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends from set; only that
        // marks bit 0x1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<Integer> ViewModelType, int fieldId) {
        // Same rule as for the coupon field, but it marks bit 0x2, so only the visibility part is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are updated sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityBeginDate = null;
        java.lang.String viewModelEntityEndDate = null;
        java.lang.String viewModelEntityCouponValue = null;
        java.lang.String viewModelEntityCouponActivityDesc = null;
        java.lang.String viewModelEntityCouponTypeStr = null;
        java.lang.String viewModelEntityBToEDate = null;
        int viewModelEntityCouponSource = 0;
        boolean viewModelEntityCouponSourceInt1 = false;
        LifeLifeCouponModel viewModelEntityGet = null;
        ObservableField<LifeLifeCouponModel> viewModelEntity = null;
        ObservableField<Integer> viewModelType = null;
        int viewModelTypeInt0ViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTypeInt1ViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTypeInt2ViewVISIBLEViewGONE = View.VISIBLE;
        LifeCouponViewModel ViewModel = viewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines coupon change, view model change and full invalidation, the three
            // events that can alter the coupon values.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.entity
                if (ViewModel != null) {
                    viewModelEntity = ViewModel.coupon;
                }
                // Registering a null field drops the listener on the previous coupon field, so a
                // replaced or missing view model stops driving this row.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                if (viewModelEntityGet != null) {
                    viewModelEntityBeginDate = viewModelEntityGet.getBeginDate();
                    viewModelEntityCouponValue = viewModelEntityGet.getCouponValue();
                    viewModelEntityCouponActivityDesc = viewModelEntityGet.getCouponActivityDesc();
                    viewModelEntityEndDate = viewModelEntityGet.getEndDate();
                    viewModelEntityCouponSource = viewModelEntityGet.getCouponSource();
                }
                // Runs even when no coupon is present, so in that case the helpers get null dates
                // and source 0.
                viewModelEntityBToEDate = ImageUrlUtils.getBToEDate(viewModelEntityBeginDate, viewModelEntityEndDate);
                viewModelEntityCouponTypeStr = ImageUrlUtils.getCouponTypeStr(viewModelEntityCouponSource);
                viewModelEntityCouponSourceInt1 = viewModelEntityCouponSource == 1;
                // Example: source 1 sets 0x80 and the merchant name is never read; source 2, or no
                // coupon (source left at 0), sets 0x40, so the block below reads the name.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEntityCouponSourceInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.type
                if (ViewModel != null) {
                    viewModelType = ViewModel.couponCount;
                }
                updateRegistration(1, viewModelType);
                // safeUnbox turns a missing field or a null value into 0, so an absent count shows
                // the coupon body and hides both badges.
                int viewModelTypeGet = ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.get() : null);
                boolean viewModelTypeInt1 = viewModelTypeGet == 1;
                boolean viewModelTypeInt0 = viewModelTypeGet == 0;
                boolean viewModelTypeInt2 = viewModelTypeGet == 2;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTypeInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTypeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTypeInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Values 0, 1 and 2 each leave exactly one view visible: 0 shows couponLayout, 1
                // shows leftBadge and 2 shows rightBadge; any other value hides all three.
                viewModelTypeInt1ViewVISIBLEViewGONE = viewModelTypeInt1 ? View.VISIBLE : View.GONE;
                viewModelTypeInt0ViewVISIBLEViewGONE = viewModelTypeInt0 ? View.VISIBLE : View.GONE;
                viewModelTypeInt2ViewVISIBLEViewGONE = viewModelTypeInt2 ? View.VISIBLE : View.GONE;
            }
        }
        java.lang.String viewModelEntityMerchantName = null;
        // 0x40 is set only within this pass, when the coupon block ran and the source was not 1.
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.entity.merchantName
            if (viewModelEntityGet != null) {
                viewModelEntityMerchantName = viewModelEntityGet.getMerchantName();
            }
        }
        java.lang.String viewModelEntityCouponSourceInt1MerchantName = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // source 1 shows the platform name instead of the merchant name
            viewModelEntityCouponSourceInt1MerchantName = viewModelEntityCouponSourceInt1 ? "悦城汇" : viewModelEntityMerchantName;
        }
            // Visibility is pushed only when couponCount changed, the view model was replaced or
            // everything was invalidated.
            if((dirtyFlags & 0xeL) != 0) {
                    this.couponLayout.setVisibility(viewModelTypeInt0ViewVISIBLEViewGONE);
                    this.leftBadge.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
                    this.rightBadge.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
            }
            // 0xc covers view model replacement and full invalidation only; a null view model
            // passes a null command to both views.
            if((dirtyFlags & 0xcL) != 0) {
                    ClickBindingAdapter.onClickCommand(this.couponLayout, ViewModel != null ? ViewModel.openH5Command : null, false);
                    ClickBindingAdapter.onClickCommand(this.shadowLayout, ViewModel != null ? ViewModel.openH5Command : null, false);
            }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text views are written only under the coupon bits, and they receive null values
            // when there is no coupon.
            TextViewBindingAdapter.setText(this.valueText, viewModelEntityCouponValue);
            TextViewBindingAdapter.setText(this.typeText, viewModelEntityCouponTypeStr);
            TextViewBindingAdapter.setText(this.statusText, viewModelEntityCouponSourceInt1MerchantName);
            TextViewBindingAdapter.setText(this.activityDescText, viewModelEntityCouponActivityDesc);
            TextViewBindingAdapter.setText(this.dateText, viewModelEntityBToEDate);
        }
    }
}
