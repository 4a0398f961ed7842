package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.login.login.LoginViewModel;
import com.galdara.zsd.view.CountDownTextView;
import com.galdara.zsd.view.SlideCaptchaView;

/**
 * Binding of the phone + SMS login screen (activity_login); ActivityLoginBindingImpl is its generated implementation.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextView agreeText;
    public final ImageView animatedView;
    public final ImageView captchaImageView;
    public final TextView captchaTips;
    public final ImageView closeButton;
    public final CountDownTextView countDownText;
    public final ImageView helpButton;
    public final FrameLayout maskView;
    public final ImageView refreshButton;
    public final SeekBar seekBar;
    public final SlideCaptchaView slideCaptchaView;
    public final EditText smsCodeEdit;
    public final LinearLayout successView;
    public final TextView timeText;
    public final View wechatLoginButton;
    @Bindable
    protected LoginViewModel viewModel;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView agreeText,
            ImageView animatedView,
            ImageView captchaImageView,
            TextView captchaTips,
            ImageView closeButton,
            CountDownTextView countDownText,
            ImageView helpButton,
            FrameLayout maskView,
            ImageView refreshButton,
            SeekBar seekBar,
            SlideCaptchaView slideCaptchaView,
            EditText smsCodeEdit,
            LinearLayout successView,
            TextView timeText,
            View wechatLoginButton) {
        super(bindingComponent, root, localFieldCount);
        this.agreeText = agreeText;
        this.animatedView = animatedView;
        this.captchaImageView = captchaImageView;
        this.captchaTips = captchaTips;
        this.closeButton = closeButton;
        this.countDownText = countDownText;
        this.helpButton = helpButton;
        this.maskView = maskView;
        this.refreshButton = refreshButton;
        this.seekBar = seekBar;
        this.slideCaptchaView = slideCaptchaView;
        this.smsCodeEdit = smsCodeEdit;
        this.successView = successView;
        this.timeText = timeText;
        this.wechatLoginButton = wechatLoginButton;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
