/*
 * Binds a service item row to a ServicePersonItemViewModel's serviceItem field: approve name,
 * sequence number, level image, commitment limit text, free or charge markers and a row click
 * command. In mDirtyFlags, bit 1 marks a change of the serviceItem field, bit 2 a new view model
 * and bit 4 a full refresh. Setters and the field listener only set bits and request a rebind;
 * executeBindings snapshots and clears the bits and updates only the views they cover. Mask 7
 * rebinds all item views, while mask 6 also rebinds the click listener.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.ui.service.personlist.ServicePersonItemViewModel;

public class ServiceItemListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private ServicePersonItemViewModel mViewModel;
    private final TextView approveNameView;
    private final ImageView levelImageView;
    private final TextView freeView;
    private final TextView chargeView;
    private final TextView limitView;
    private final TextView seqView;
    private final LinearLayout rootLayout;

    public ServiceItemListBinding(DataBindingComponent component, View view) {
        // Collects the seven views of the row in the order the private constructor casts them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ServiceItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: serviceItem, as local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.approveNameView = (TextView) bindings[1];
        this.approveNameView.setTag(null);
        this.levelImageView = (ImageView) bindings[2];
        this.levelImageView.setTag(null);
        this.freeView = (TextView) bindings[3];
        this.freeView.setTag(null);
        this.chargeView = (TextView) bindings[4];
        this.chargeView.setTag(null);
        this.limitView = (TextView) bindings[5];
        this.limitView.setTag(null);
        this.seqView = (TextView) bindings[6];
        this.seqView.setTag(null);
        this.setRootTag(root);
        // Sets bit 4 and schedules the first bind; with no view model yet the row shows sequence 0
        // and the free marker and hides the limit view.
        this.invalidateAll();
    }

    private boolean onChangeViewModelEntity(ObservableField<ServiceItemListModel> viewModelEntity, int fieldId) {
        // ObservableField.set reports field id 0; other ids are ignored and return false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during this pass
            // schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String picaTextSeq = null;
        int picViewModelLevelRes = 0;
        String picaTextApproveName = null;
        String cocoaValue = null;
        int picViewModelChargeVisibility = View.VISIBLE;
        int picViewModelChargeVisibilityValue = View.VISIBLE;
        int picViewModelChargeVisibilityValueValue = View.VISIBLE;
        BindingCommand picaClickCommand = null;
        ServicePersonItemViewModel driverSchoolViewModel = this.mViewModel;
        ServiceItemListModel model;
        ObservableField viewModelEntity;
        int tmpModel_transactOrder = 0;
        int tmpModel_isCharge = 0;
        int viewModelLevelResValue = 0;
        // Mask 7 means the serviceItem field changed, the view model changed or everything was
        // invalidated.
        if((dirtyFlags & 7L) != 0L) {
            if(driverSchoolViewModel != null) {
                viewModelEntity = driverSchoolViewModel.serviceItem;
            } else {
                viewModelEntity = null;
            }

            // Registers serviceItem as local id 0, so its changes reach onFieldChange.
            this.updateRegistration(0, viewModelEntity);
            model = null;
            if(viewModelEntity != null) {
                model = (ServiceItemListModel)viewModelEntity.get();
            }

            String tmpModel_transactPhase = null;
            String tmpModel_limitPromiseTime = null;

            // With no model every value keeps its default: order, charge flag and level are 0, and
            // the strings are null.
            if(model != null) {
                tmpModel_transactOrder = model.getMinSeq();
                tmpModel_transactPhase = model.getApproveName();
                tmpModel_limitPromiseTime = model.getCommitmentLimit();
                tmpModel_isCharge = model.getIsCharge();
                viewModelLevelResValue = model.getTransactLevel();
            }

            // Example: minSeq 3 shows as "3"; with no model it shows "0".
            picaTextSeq = String.valueOf(tmpModel_transactOrder);
            picaTextApproveName = tmpModel_transactPhase;

            // A null or empty commitment limit hides the limit view, so the text built from a null
            // limit, which starts with "null", is set but not shown.
            boolean picViewModelFreeVisibilityBooleanValue = TextUtils.isEmpty(tmpModel_limitPromiseTime);
            cocoaValue = tmpModel_limitPromiseTime + "\u4e2a\u5de5\u4f5c\u65e5/";

            // isCharge 为 0 表示免费，为 1 表示收费
            boolean picViewModelFreeVisibilityBooleanValue1 = tmpModel_isCharge == 0;

            // Example: isCharge 0 shows freeView and hides chargeView, 1 does the reverse, and any
            // other value such as 2 hides both.
            boolean picViewModelFreeVisibilityBooleanValue3 = tmpModel_isCharge == 1;

            // A missing model still passes level 0 to getServiceLevelImg.
            picViewModelLevelRes = ImageUrlUtils.getServiceLevelImg(viewModelLevelResValue);
            int picViewModelFreeVisibilityBooleanValueBinding = View.VISIBLE;
            if(picViewModelFreeVisibilityBooleanValue) {
                picViewModelFreeVisibilityBooleanValueBinding = View.GONE;
            }

            int picViewModelChargeVisibilityValueBinding = View.GONE;
            if(picViewModelFreeVisibilityBooleanValue1) {
                picViewModelChargeVisibilityValueBinding = View.VISIBLE;
            }
            int picViewModelFreeVisibilityBooleanValue3Binding = View.GONE;
            if(picViewModelFreeVisibilityBooleanValue3) {
                picViewModelFreeVisibilityBooleanValue3Binding = View.VISIBLE;
            }

            if((dirtyFlags & 7L) != 0L) {
                if(picViewModelFreeVisibilityBooleanValue) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if((dirtyFlags & 7L) != 0L) {
                if(picViewModelFreeVisibilityBooleanValue1) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if((dirtyFlags & 7L) != 0L) {
                if(picViewModelFreeVisibilityBooleanValue3) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // The names are crossed: picViewModelChargeVisibility drives freeView,
            // picViewModelChargeVisibilityValue drives chargeView, and
            // picViewModelChargeVisibilityValueValue drives limitView.
            picViewModelChargeVisibility = picViewModelChargeVisibilityValueBinding;
            picViewModelChargeVisibilityValue = picViewModelFreeVisibilityBooleanValue3Binding;
            picViewModelChargeVisibilityValueValue = picViewModelFreeVisibilityBooleanValueBinding;
        }
        // The click command is read only for a new view model or a full refresh, so a serviceItem
        // change alone leaves the listener as it is.
        if((dirtyFlags & 6L) != 0L && driverSchoolViewModel != null) {
            picaClickCommand = driverSchoolViewModel.onClickCommand;
        }

        if((dirtyFlags & 6L) != 0L) {
            // When there is no view model the command is null, and it is passed to the adapter as
            // null.
            ClickBindingAdapter.onClickCommand(this.rootLayout, picaClickCommand, false);
        }

        if((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.approveNameView, picaTextApproveName);
            ViewBindingAdapters.setImgResId(this.levelImageView, picViewModelLevelRes);
            this.chargeView.setVisibility(picViewModelChargeVisibilityValue);
            this.freeView.setVisibility(picViewModelChargeVisibility);
            TextViewBindingAdapter.setText(this.limitView, cocoaValue);
            this.limitView.setVisibility(picViewModelChargeVisibilityValueValue);
            TextViewBindingAdapter.setText(this.seqView, picaTextSeq);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelEntity((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; other ids return false without changing state.
            this.setViewModel((ServicePersonItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(ServicePersonItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 falls in masks 7 and 6, so a new view model rebinds every view and the click
            // listener.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in both masks 7 and 6, so every view and the click listener are rebound.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

}
