package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.galdara.zsd.ui.setting.password.PasswordViewModel;
import com.galdara.zsd.view.CountDownTextView;

/**
 * Binds activity_password to a PasswordViewModel.
 */
public class PasswordBindingImpl extends PasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    private final EditText phoneEdit;
    private final LinearLayout captchaRow;
    private final EditText captchaEdit;
    private final LinearLayout smsRow;
    private final EditText smsEdit;
    private final LinearLayout passwordRow;
    private final ImageView eyeIcon;
    private final TextView submitButton;
    private final InverseBindingListener phoneEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PasswordViewModel vm = viewModel;
            if (vm != null && vm.phone != null) {
                vm.phone.set(TextViewBindingAdapter.getTextString(phoneEdit));
            }
        }
    };
    private final InverseBindingListener captchaEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PasswordViewModel vm = viewModel;
            if (vm != null && vm.captchaCode != null) {
                vm.captchaCode.set(TextViewBindingAdapter.getTextString(captchaEdit));
            }
        }
    };
    private final InverseBindingListener smsEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PasswordViewModel vm = viewModel;
            if (vm != null && vm.smsCode != null) {
                vm.smsCode.set(TextViewBindingAdapter.getTextString(smsEdit));
            }
        }
    };
    private final InverseBindingListener passwordEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PasswordViewModel vm = viewModel;
            if (vm != null && vm.newPassword != null) {
                vm.newPassword.set(TextViewBindingAdapter.getTextString(passwordEdit));
            }
        }
    };
    private boolean dirty = true;

    public PasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (CountDownTextView) bindings[8], (ImageView) bindings[5], (ToolbarBinding) bindings[1], (EditText) bindings[10]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.captchaRow = (LinearLayout) bindings[3];
        this.captchaRow.setTag(null);
        this.captchaEdit = (EditText) bindings[4];
        this.captchaEdit.setTag(null);
        this.imageView.setTag(null);
        this.smsRow = (LinearLayout) bindings[6];
        this.smsRow.setTag(null);
        this.smsEdit = (EditText) bindings[7];
        this.smsEdit.setTag(null);
        this.countDownText.setTag(null);
        this.passwordRow = (LinearLayout) bindings[9];
        this.passwordRow.setTag(null);
        this.passwordEdit.setTag(null);
        this.eyeIcon = (ImageView) bindings[11];
        this.eyeIcon.setTag(null);
        this.submitButton = (TextView) bindings[12];
        this.submitButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        PasswordViewModel vm = viewModel;
        this.toolbarBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<String> phone = vm == null ? null : vm.phone;
        updateRegistration(0, phone);
        TextViewBindingAdapter.setText(this.phoneEdit, phone == null ? null : phone.get());
        ObservableField<String> captchaCode = vm == null ? null : vm.captchaCode;
        updateRegistration(1, captchaCode);
        TextViewBindingAdapter.setText(this.captchaEdit, captchaCode == null ? null : captchaCode.get());
        ObservableField<String> smsCode = vm == null ? null : vm.smsCode;
        updateRegistration(2, smsCode);
        TextViewBindingAdapter.setText(this.smsEdit, smsCode == null ? null : smsCode.get());
        ObservableField<String> newPassword = vm == null ? null : vm.newPassword;
        updateRegistration(3, newPassword);
        TextViewBindingAdapter.setText(this.passwordEdit, newPassword == null ? null : newPassword.get());
        ClickBindingAdapter.onClickCommand(this.imageView, vm == null ? null : vm.captchaCommand, false);
        ClickBindingAdapter.onClickCommand(this.eyeIcon, vm == null ? null : vm.toggleVisibleCommand, false);
        ClickBindingAdapter.onClickCommand(this.submitButton, vm == null ? null : vm.submitCommand, false);
        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null, null, null, captchaEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.smsEdit, null, null, null, smsEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditWatcher);

        executeBindingsOn(this.toolbarBinding);
    }
}
