package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.VehicleTypeModel;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleFilingViewModel;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Binds activity_vehicle_filing to a VehicleFilingViewModel.
 */
public class VehicleFilingBindingImpl extends VehicleFilingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
    }

    private final FrameLayout rootView;
    private final LinearLayout content;
    private final LinearLayout typeRow;
    private final TextView typeLabel;
    private final TextView typeText;
    private final LinearLayout plateRow;
    private final TextView plateLabel;
    private final EditText plateEdit;
    private final LinearLayout engineRow;
    private final TextView engineLabel;
    private final EditText engineEdit;
    private final LinearLayout licenseRow;
    private final TextView licenseLabel;
    private final EditText licenseEdit;
    private final TextView submitButton;
    private final FrameLayout pickerMask;
    private final LinearLayout pickerPanel;
    private final LinearLayout pickerHeader;
    private final TextView cancelText;
    private final InverseBindingListener plateEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            VehicleFilingViewModel vm = viewModel;
            if (vm != null && vm.licensePlate != null) {
                vm.licensePlate.set(TextViewBindingAdapter.getTextString(plateEdit));
            }
        }
    };
    private final InverseBindingListener engineEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            VehicleFilingViewModel vm = viewModel;
            if (vm != null && vm.engineNo != null) {
                vm.engineNo.set(TextViewBindingAdapter.getTextString(engineEdit));
            }
        }
    };
    private final InverseBindingListener licenseEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            VehicleFilingViewModel vm = viewModel;
            if (vm != null && vm.drivingLicenseNo != null) {
                vm.drivingLicenseNo.set(TextViewBindingAdapter.getTextString(licenseEdit));
            }
        }
    };
    private boolean dirty = true;

    public VehicleFilingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private VehicleFilingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (TextView) bindings[20], (ToolbarBinding) bindings[2], (OptionWheelLayout) bindings[21]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.content = (LinearLayout) bindings[1];
        this.content.setTag(null);
        this.typeRow = (LinearLayout) bindings[3];
        this.typeRow.setTag(null);
        this.typeLabel = (TextView) bindings[4];
        this.typeLabel.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.plateRow = (LinearLayout) bindings[6];
        this.plateRow.setTag(null);
        this.plateLabel = (TextView) bindings[7];
        this.plateLabel.setTag(null);
        this.plateEdit = (EditText) bindings[8];
        this.plateEdit.setTag(null);
        this.engineRow = (LinearLayout) bindings[9];
        this.engineRow.setTag(null);
        this.engineLabel = (TextView) bindings[10];
        this.engineLabel.setTag(null);
        this.engineEdit = (EditText) bindings[11];
        this.engineEdit.setTag(null);
        this.licenseRow = (LinearLayout) bindings[12];
        this.licenseRow.setTag(null);
        this.licenseLabel = (TextView) bindings[13];
        this.licenseLabel.setTag(null);
        this.licenseEdit = (EditText) bindings[14];
        this.licenseEdit.setTag(null);
        this.submitButton = (TextView) bindings[15];
        this.submitButton.setTag(null);
        this.pickerMask = (FrameLayout) bindings[16];
        this.pickerMask.setTag(null);
        this.pickerPanel = (LinearLayout) bindings[17];
        this.pickerPanel.setTag(null);
        this.pickerHeader = (LinearLayout) bindings[18];
        this.pickerHeader.setTag(null);
        this.cancelText = (TextView) bindings[19];
        this.cancelText.setTag(null);
        this.titleView.setTag(null);
        this.optionPicker.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VehicleFilingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VehicleFilingViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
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
        VehicleFilingViewModel vm = viewModel;
        this.headerBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<VehicleTypeModel> selectedType = vm == null ? null : vm.selectedType;
        updateRegistration(0, selectedType);
        VehicleTypeModel type = selectedType == null ? null : selectedType.get();
        TextViewBindingAdapter.setText(this.typeText, type == null ? null : type.getName());
        ObservableField<Boolean> pickerVisible = vm == null ? null : vm.pickerVisible;
        updateRegistration(1, pickerVisible);
        this.pickerMask.setVisibility(pickerVisible != null && Boolean.TRUE.equals(pickerVisible.get()) ? View.VISIBLE : View.GONE);
        ObservableField<String> licensePlate = vm == null ? null : vm.licensePlate;
        updateRegistration(2, licensePlate);
        TextViewBindingAdapter.setText(this.plateEdit, licensePlate == null ? null : licensePlate.get());
        ObservableField<String> engineNo = vm == null ? null : vm.engineNo;
        updateRegistration(3, engineNo);
        TextViewBindingAdapter.setText(this.engineEdit, engineNo == null ? null : engineNo.get());
        ObservableField<String> drivingLicenseNo = vm == null ? null : vm.drivingLicenseNo;
        updateRegistration(4, drivingLicenseNo);
        TextViewBindingAdapter.setText(this.licenseEdit, drivingLicenseNo == null ? null : drivingLicenseNo.get());
        ClickBindingAdapter.onClickCommand(this.typeRow, vm == null ? null : vm.showPickerCommand, false);
        ClickBindingAdapter.onClickCommand(this.cancelText, vm == null ? null : vm.cancelPickerCommand, false);
        ClickBindingAdapter.onClickCommand(this.pickerMask, vm == null ? null : vm.cancelPickerCommand, false);
        ClickBindingAdapter.onClickCommand(this.submitButton, vm == null ? null : vm.submitCommand, false);
        TextViewBindingAdapter.setTextWatcher(this.plateEdit, null, null, null, plateEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.engineEdit, null, null, null, engineEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.licenseEdit, null, null, null, licenseEditWatcher);

        executeBindingsOn(this.headerBinding);
    }
}
