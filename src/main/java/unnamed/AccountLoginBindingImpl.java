package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.galdara.zsd.ui.login.account.AccountLoginViewModel;

/**
 * Binds activity_accountlogin to a AccountLoginViewModel.
 */
public class AccountLoginBindingImpl extends AccountLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final FrameLayout rootView;
    private final LinearLayout content;
    private final TextView titleText;
    private final EditText usernameEdit;
    private final EditText passwordEdit;
    private final LinearLayout captchaRow;
    private final EditText captchaEdit;
    private final TextView loginButton;
    private final TextView smsLoginText;
    private final LinearLayout agreeRow;
    private final ImageView agreeIcon;
    private final LinearLayout otherRow;
    private final ImageView wechatIcon;
    private final ImageView alipayIcon;
    private final InverseBindingListener usernameEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountLoginViewModel vm = viewModel;
            if (vm != null && vm.username != null) {
                vm.username.set(TextViewBindingAdapter.getTextString(usernameEdit));
            }
        }
    };
    private final InverseBindingListener passwordEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountLoginViewModel vm = viewModel;
            if (vm != null && vm.password != null) {
                vm.password.set(TextViewBindingAdapter.getTextString(passwordEdit));
            }
        }
    };
    private final InverseBindingListener captchaEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            AccountLoginViewModel vm = viewModel;
            if (vm != null && vm.captchaCode != null) {
                vm.captchaCode.set(TextViewBindingAdapter.getTextString(captchaEdit));
            }
        }
    };
    private boolean dirty = true;

    public AccountLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (ImageView) bindings[9], (ImageView) bindings[3], (TextView) bindings[14], (ImageView) bindings[1], (ImageView) bindings[18]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.animatedView.setTag(null);
        this.content = (LinearLayout) bindings[2];
        this.content.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.usernameEdit = (EditText) bindings[5];
        this.usernameEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[6];
        this.passwordEdit.setTag(null);
        this.captchaRow = (LinearLayout) bindings[7];
        this.captchaRow.setTag(null);
        this.captchaEdit = (EditText) bindings[8];
        this.captchaEdit.setTag(null);
        this.captchaImage.setTag(null);
        this.loginButton = (TextView) bindings[10];
        this.loginButton.setTag(null);
        this.smsLoginText = (TextView) bindings[11];
        this.smsLoginText.setTag(null);
        this.agreeRow = (LinearLayout) bindings[12];
        this.agreeRow.setTag(null);
        this.agreeIcon = (ImageView) bindings[13];
        this.agreeIcon.setTag(null);
        this.agreeText.setTag(null);
        this.otherRow = (LinearLayout) bindings[15];
        this.otherRow.setTag(null);
        this.wechatIcon = (ImageView) bindings[16];
        this.wechatIcon.setTag(null);
        this.alipayIcon = (ImageView) bindings[17];
        this.alipayIcon.setTag(null);
        this.identityLoginButton.setTag(null);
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
            setViewModel((AccountLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AccountLoginViewModel viewModel) {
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
        AccountLoginViewModel vm = viewModel;
        ClickBindingAdapter.onClickCommand(this.closeIcon, vm == null ? null : vm.toggleAgreeContentCommand, false);
        ObservableField<String> username = vm == null ? null : vm.username;
        updateRegistration(0, username);
        TextViewBindingAdapter.setText(this.usernameEdit, username == null ? null : username.get());
        ObservableField<String> password = vm == null ? null : vm.password;
        updateRegistration(1, password);
        TextViewBindingAdapter.setText(this.passwordEdit, password == null ? null : password.get());
        ObservableField<String> captchaCode = vm == null ? null : vm.captchaCode;
        updateRegistration(2, captchaCode);
        TextViewBindingAdapter.setText(this.captchaEdit, captchaCode == null ? null : captchaCode.get());
        ObservableField<Boolean> agreeProtocol = vm == null ? null : vm.agreeProtocol;
        updateRegistration(3, agreeProtocol);
        this.agreeIcon.setImageResource(agreeProtocol != null && Boolean.TRUE.equals(agreeProtocol.get()) ? R.drawable.account_ic_check : R.drawable.account_ic_uncheck);
        ClickBindingAdapter.onClickCommand(this.captchaImage, vm == null ? null : vm.captchaCommand, false);
        ClickBindingAdapter.onClickCommand(this.loginButton, vm == null ? null : vm.loginCommand, false);
        ClickBindingAdapter.onClickCommand(this.smsLoginText, vm == null ? null : vm.smsLoginCommand, false);
        ClickBindingAdapter.onClickCommand(this.agreeIcon, vm == null ? null : vm.toggleAgreeCommand, false);
        ClickBindingAdapter.onClickCommand(this.wechatIcon, vm == null ? null : vm.wechatLoginCommand, false);
        ClickBindingAdapter.onClickCommand(this.alipayIcon, vm == null ? null : vm.alipayLoginCommand, false);
        TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, usernameEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null, null, null, captchaEditWatcher);

    }
}
