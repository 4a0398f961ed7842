/*
 * Binds a vehicle list item to a VehicleItemViewModel. Setting the view model, calling
 * invalidateAll, or a change to the observed vehicle field sets bits in dirtyFlags.
 * executeBindings then takes and clears those bits, reads the current VehicleListModel, and fills
 * in the plate-and-owner label, status and expiry date. When the view model or a full rebind is
 * involved, it also wires the remove command to its text view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.VehicleListModel;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleItemViewModel;

public class VehicleItemBinding extends AbstractVehicleItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * A null id map means all five views are found through the layout's binding tags, not through
     * view ids.
     */
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Bit 1 marks a change to the vehicle field, 2 a new view model and 4 a full invalidation;
     * mask 7 covers all three and 6 covers the last two.
     */
    private long dirtyFlags;

    private final ShadowLayout rootLayout;

    private final TextView plateText;

    private final TextView statusText;

    private final TextView expireDateText;

    private final TextView removeText;

    public VehicleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    /**
     * Only a fieldId of 0, a change of the whole field, marks the vehicle dirty; other ids return
     * false.
     */
    private boolean onChangeViewModelEntity(ObservableField<VehicleListModel> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        VehicleListModel vehicleListModel;
        String username;
        String expireDate;
        String plateLine;
        String status;
        BindingCommand removeCommand;
        // Copying and clearing the bits under the lock lets a change that arrives mid-bind set new
        // bits for a later pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleItemViewModel vehicleItemViewModel = this.viewModel;
        if ((7 & flags) != 0) {
            plateLine = null;
            // The remove command is only re-read for bits 2 or 4, because a vehicle change alone
            // does not replace the command.
            if ((flags & 6) == 0 || vehicleItemViewModel == null) {
                removeCommand = null;
            } else {
                removeCommand = vehicleItemViewModel.removeCommand;
            }
            ObservableField<VehicleListModel> vehicleField = vehicleItemViewModel != null ? vehicleItemViewModel.vehicle : null;
            // Re-registering under local id 0 keeps the listener on the current vehicle field, and
            // a null view model removes it.
            updateRegistration(0, vehicleField);
            vehicleListModel = vehicleField != null ? vehicleField.get() : null;
            if (vehicleListModel != null) {
                plateLine = vehicleListModel.getLicensePlate();
                expireDate = vehicleListModel.getExpireDate();
                status = vehicleListModel.getStatus();
                username = vehicleListModel.getUsername();
            } else {
                username = null;
                expireDate = null;
                status = null;
            }
            // Builds plate（name）: with plate A12345 and a username, the name part is the result of
            // ImageUrlUtils.hideSurname on that username. This runs even when the model is null,
            // and string concatenation then gives a null plate as the text null.
            String plateWithBracket = plateLine + "（";
            plateLine = plateWithBracket + ImageUrlUtils.hideSurname(username) + "）";
        } else {
            status = null;
            plateLine = null;
            expireDate = null;
            removeCommand = null;
        }
        // All three text views are rewritten whenever any bit is dirty, so a vehicle change alone
        // refreshes them.
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.plateText, plateLine);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.expireDateText, expireDate);
        }
        if ((flags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.removeText, removeCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit, which makes executeBindings
            // refresh every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the vehicle field, is observed, so other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEntity((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.viewModel, the view model, is accepted.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((VehicleItemViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(VehicleItemViewModel vehicleItemViewModel) {
        // The field is assigned before bit 2 is set, so the pass that follows reads the new view
        // model.
        this.viewModel = vehicleItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private VehicleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The 1 passed here is the number of observable slots, matching the single vehicle
        // registration.
        super(bindingComponent, view, 1);
        // Starts with all bits set; invalidateAll at the end narrows this to bit 4 and requests
        // the first bind.
        this.dirtyFlags = -1;
        ShadowLayout shadowLayout = (ShadowLayout) boundViews[0];
        this.rootLayout = shadowLayout;
        // Clearing the binding tags after mapping keeps these views from being matched again by
        // tag.
        shadowLayout.setTag(null);
        TextView textView = (TextView) boundViews[1];
        this.plateText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) boundViews[2];
        this.statusText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) boundViews[3];
        this.expireDateText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) boundViews[4];
        this.removeText = textView4;
        textView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
