package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.setting.SettingViewModel;
import com.lihang.ShadowLayout;

/**
 * Binds activity_setting to a SettingViewModel.
 */
public class SettingBindingImpl extends SettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    private final ScrollView scrollView;
    private final LinearLayout container;
    private final Switch elderRow;
    private final TextView authRow;
    private final TextView passwordRow;
    private final TextView patternRow;
    private final TextView cacheRow;
    private final TextView aboutRow;
    private final TextView serviceRow;
    private final TextView privacySettingRow;
    private final TextView permissionRow;
    private final TextView privacyRow;
    private final TextView agreementRow;
    private final TextView infoQueryRow;
    private final TextView shareListRow;
    private final TextView logoutAccountRow;
    private final TextView versionRow;
    private final TextView logoutText;
    private boolean dirty = true;

    public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (ShadowLayout) bindings[20], (ToolbarBinding) bindings[1], (TextView) bindings[19]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.elderRow = (Switch) bindings[4];
        this.elderRow.setTag(null);
        this.authRow = (TextView) bindings[5];
        this.authRow.setTag(null);
        this.passwordRow = (TextView) bindings[6];
        this.passwordRow.setTag(null);
        this.patternRow = (TextView) bindings[7];
        this.patternRow.setTag(null);
        this.cacheRow = (TextView) bindings[8];
        this.cacheRow.setTag(null);
        this.aboutRow = (TextView) bindings[9];
        this.aboutRow.setTag(null);
        this.serviceRow = (TextView) bindings[10];
        this.serviceRow.setTag(null);
        this.privacySettingRow = (TextView) bindings[11];
        this.privacySettingRow.setTag(null);
        this.permissionRow = (TextView) bindings[12];
        this.permissionRow.setTag(null);
        this.privacyRow = (TextView) bindings[13];
        this.privacyRow.setTag(null);
        this.agreementRow = (TextView) bindings[14];
        this.agreementRow.setTag(null);
        this.infoQueryRow = (TextView) bindings[15];
        this.infoQueryRow.setTag(null);
        this.shareListRow = (TextView) bindings[16];
        this.shareListRow.setTag(null);
        this.logoutAccountRow = (TextView) bindings[17];
        this.logoutAccountRow.setTag(null);
        this.versionRow = (TextView) bindings[18];
        this.versionRow.setTag(null);
        this.textView.setTag(null);
        this.shadowLayout.setTag(null);
        this.logoutText = (TextView) bindings[21];
        this.logoutText.setTag(null);
        setContainedBinding(this.dataBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.dataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.dataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dataBinding.setLifecycleOwner(lifecycleOwner);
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
        SettingViewModel vm = viewModel;
        this.dataBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<Boolean> elder = vm == null ? null : vm.elderModeEnabled;
        updateRegistration(0, elder);
        this.elderRow.setChecked(elder != null && Boolean.TRUE.equals(elder.get()));
        ClickBindingAdapter.onClickCommand(this.elderRow, vm == null ? null : vm.elderModeToggle, false);
        ClickBindingAdapter.onClickCommand(this.authRow, vm == null ? null : vm.authManage, false);
        ClickBindingAdapter.onClickCommand(this.passwordRow, vm == null ? null : vm.passwordSetting, false);
        ClickBindingAdapter.onClickCommand(this.patternRow, vm == null ? null : vm.patternLockSetting, false);
        ClickBindingAdapter.onClickCommand(this.cacheRow, vm == null ? null : vm.clearCacheCommand, false);
        ClickBindingAdapter.onClickCommand(this.aboutRow, vm == null ? null : vm.aboutUsCommand, false);
        ClickBindingAdapter.onClickCommand(this.serviceRow, vm == null ? null : vm.customerServiceCommand, false);
        ClickBindingAdapter.onClickCommand(this.privacySettingRow, vm == null ? null : vm.privacySettingCommand, false);
        ClickBindingAdapter.onClickCommand(this.permissionRow, vm == null ? null : vm.systemPermissionCommand, false);
        ClickBindingAdapter.onClickCommand(this.privacyRow, vm == null ? null : vm.privacyAgreementCommand, false);
        ClickBindingAdapter.onClickCommand(this.agreementRow, vm == null ? null : vm.userAgreementCommand, false);
        ClickBindingAdapter.onClickCommand(this.infoQueryRow, vm == null ? null : vm.infoQueryCommand, false);
        ClickBindingAdapter.onClickCommand(this.shareListRow, vm == null ? null : vm.shareListCommand, false);
        ClickBindingAdapter.onClickCommand(this.logoutAccountRow, vm == null ? null : vm.logoutAccountCommand, false);
        ClickBindingAdapter.onClickCommand(this.versionRow, vm == null ? null : vm.versionInfoCommand, false);

        executeBindingsOn(this.dataBinding);
    }
}
