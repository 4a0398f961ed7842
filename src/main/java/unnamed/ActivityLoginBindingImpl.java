package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.login.login.LoginViewModel;
import com.galdara.zsd.view.CountDownTextView;
import com.galdara.zsd.view.SlideCaptchaView;

/**
 * Binds activity_login to a LoginViewModel.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final FrameLayout rootView;
    private final LinearLayout content;
    private final ImageView closeIcon;
    private final TextView titleText;
    private final EditText phoneEdit;
    private final LinearLayout captchaRow;
    private final EditText captchaEdit;
    private final LinearLayout smsRow;
    private final TextView loginButton;
    private final TextView accountLoginText;
    private final LinearLayout agreeRow;
    private final ImageView agreeIcon;
    private final LinearLayout otherRow;
    private final ImageView wechatIcon;
    private final ImageView alipayIcon;
    private final LinearLayout captchaPanel;
    private final LinearLayout captchaHeader;
    private final TextView captchaTitle;
    private final FrameLayout captchaStage;
    private final InverseBindingListener phoneEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel vm = viewModel;
            if (vm != null && vm.phone != null) {
                vm.phone.set(TextViewBindingAdapter.getTextString(phoneEdit));
            }
        }
    };
    private final InverseBindingListener captchaEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel vm = viewModel;
            if (vm != null && vm.captcha != null) {
                vm.captcha.set(TextViewBindingAdapter.getTextString(captchaEdit));
            }
        }
    };
    private final InverseBindingListener smsCodeEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel vm = viewModel;
            if (vm != null && vm.smsCode != null) {
                vm.smsCode.set(TextViewBindingAdapter.getTextString(smsCodeEdit));
            }
        }
    };
    private boolean dirty = true;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (TextView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[8], (TextView) bindings[32], (ImageView) bindings[27], (CountDownTextView) bindings[11], (ImageView) bindings[26], (FrameLayout) bindings[21], (ImageView) bindings[25], (SeekBar) bindings[33], (SlideCaptchaView) bindings[29], (EditText) bindings[10], (LinearLayout) bindings[30], (TextView) bindings[31], (ImageView) bindings[20]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.animatedView.setTag(null);
        this.content = (LinearLayout) bindings[2];
        this.content.setTag(null);
        this.closeIcon = (ImageView) bindings[3];
        this.closeIcon.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.phoneEdit = (EditText) bindings[5];
        this.phoneEdit.setTag(null);
        this.captchaRow = (LinearLayout) bindings[6];
        this.captchaRow.setTag(null);
        this.captchaEdit = (EditText) bindings[7];
        this.captchaEdit.setTag(null);
        this.captchaImageView.setTag(null);
        this.smsRow = (LinearLayout) bindings[9];
        this.smsRow.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.countDownText.setTag(null);
        this.loginButton = (TextView) bindings[12];
        this.loginButton.setTag(null);
        this.accountLoginText = (TextView) bindings[13];
        this.accountLoginText.setTag(null);
        this.agreeRow = (LinearLayout) bindings[14];
        this.agreeRow.setTag(null);
        this.agreeIcon = (ImageView) bindings[15];
        this.agreeIcon.setTag(null);
        this.agreeText.setTag(null);
        this.otherRow = (LinearLayout) bindings[17];
        this.otherRow.setTag(null);
        this.wechatIcon = (ImageView) bindings[18];
        this.wechatIcon.setTag(null);
        this.alipayIcon = (ImageView) bindings[19];
        this.alipayIcon.setTag(null);
        this.wechatLoginButton.setTag(null);
        this.maskView.setTag(null);
        this.captchaPanel = (LinearLayout) bindings[22];
        this.captchaPanel.setTag(null);
        this.captchaHeader = (LinearLayout) bindings[23];
        this.captchaHeader.setTag(null);
        this.captchaTitle = (TextView) bindings[24];
        this.captchaTitle.setTag(null);
        this.refreshButton.setTag(null);
        this.helpButton.setTag(null);
        this.closeButton.setTag(null);
        this.captchaStage = (FrameLayout) bindings[28];
        this.captchaStage.setTag(null);
        this.slideCaptchaView.setTag(null);
        this.successView.setTag(null);
        this.timeText.setTag(null);
        this.captchaTips.setTag(null);
        this.seekBar.setTag(null);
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
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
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
        LoginViewModel vm = viewModel;
        ObservableField<String> phone = vm == null ? null : vm.phone;
        updateRegistration(0, phone);
        TextViewBindingAdapter.setText(this.phoneEdit, phone == null ? null : phone.get());
        ObservableField<String> captcha = vm == null ? null : vm.captcha;
        updateRegistration(1, captcha);
        TextViewBindingAdapter.setText(this.captchaEdit, captcha == null ? null : captcha.get());
        ObservableField<String> smsCode = vm == null ? null : vm.smsCode;
        updateRegistration(2, smsCode);
        TextViewBindingAdapter.setText(this.smsCodeEdit, smsCode == null ? null : smsCode.get());
        ObservableField<Boolean> agreeChecked = vm == null ? null : vm.agreeChecked;
        updateRegistration(3, agreeChecked);
        this.agreeIcon.setImageResource(agreeChecked != null && Boolean.TRUE.equals(agreeChecked.get()) ? R.drawable.account_ic_check : R.drawable.account_ic_uncheck);
        ClickBindingAdapter.onClickCommand(this.closeIcon, vm == null ? null : vm.toggleFlagCommand, false);
        ClickBindingAdapter.onClickCommand(this.captchaImageView, vm == null ? null : vm.captchaCommand, false);
        ClickBindingAdapter.onClickCommand(this.loginButton, vm == null ? null : vm.loginCommand, false);
        ClickBindingAdapter.onClickCommand(this.accountLoginText, vm == null ? null : vm.accountLoginCommand, false);
        ClickBindingAdapter.onClickCommand(this.agreeIcon, vm == null ? null : vm.toggleAgreeCommand, false);
        ClickBindingAdapter.onClickCommand(this.wechatIcon, vm == null ? null : vm.wechatLoginCommand, false);
        ClickBindingAdapter.onClickCommand(this.alipayIcon, vm == null ? null : vm.aliPayLoginCommand, false);
        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null, null, null, captchaEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, null, null, null, smsCodeEditWatcher);

    }
}
