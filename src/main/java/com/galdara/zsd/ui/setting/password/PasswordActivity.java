/*
 * Drives the password reset screen. initData loads the first image captcha, copies the reporting
 * app name and code from the intent into the view model, and wires the SMS countdown button. A tap
 * on that button checks the phone and captcha input here before asking the view model for an SMS
 * code. The view model answers through its UiEvents live events, and initViewObservable turns each
 * one into a view update: captcha image, a 60-second countdown, password masking, or hiding the
 * loading dialog.
 */
package com.galdara.zsd.ui.setting.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.view.CountDownTextView;
import com.tencent.qcloud.tuicore.R;

import java.util.concurrent.TimeUnit;

import unnamed.LoadingDialogUtil;
import unnamed.PasswordBinding;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class PasswordActivity extends BaseActivity<PasswordBinding, PasswordViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        // Fetching the captcha here sets the captchaId that getSmsCodeCaptcha later sends, so it
        // runs before any SMS request can be made.
        viewModel.getImgCode();
        // Missing extras leave appName and appCode null; they are only forwarded to event
        // reporting through saveEvent.
        viewModel.appName = getIntent().getStringExtra("eventAppName");
        viewModel.appCode = getIntent().getStringExtra("eventAppCode");

        // The start and finish listeners disable and then re-enable the button, so no second SMS
        // request can be sent while the countdown runs.
        binding.countDownText
                .setNormalText("发送验证码")
                .setCountDownText("重发(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {
                        binding.countDownText.setEnabled(false);
                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long until) {
                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        binding.countDownText.setEnabled(true);
                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Phone checks run on the trimmed text: it must be exactly 11 characters
                        // and start with "1". For example " 13812345678 " passes after trimming,
                        // while a 10-character "1381234567" shows the error toast.
                        if (TextUtils.isEmpty(viewModel.phone.get())) {
                            ToastUtils.showShort("请输入您的手机号");
                        } else if (viewModel.phone.get().trim().length() != 11
                                || !viewModel.phone.get().trim().startsWith("1")) {
                            ToastUtils.showShort("请输入正确的手机号");
                        } else {
                            // The captcha must be non-empty because it is sent with captchaId to
                            // request the SMS; nothing here checks its value beyond emptiness.
                            if (TextUtils.isEmpty(viewModel.captchaCode.get())) {
                                ToastUtils.showShort("请输入图形验证码");
                                return;
                            }
                            viewModel.getSmsCodeCaptcha();
                        }
                    }
                });
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initViewObservable() {
        // Every emission reloads the image from viewModel.captchaImage; the Boolean value itself
        // carries no meaning here.
        viewModel.uiEvents.captchaLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                Glide.with(PasswordActivity.this)
                        .load(viewModel.captchaImage)
                        .dontAnimate()
                        .into(binding.imageView);
            }
        });
        // The 60-second wait starts only after the server reports code 0, not on the click itself.
        viewModel.uiEvents.smsSent.observe(this, value -> binding.countDownText.startCountDown(60));
        viewModel.uiEvents.passwordVisibleChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // passwordVisible has already been flipped by the view model before this event
                // fires, so the new state is read here.
                if (viewModel.passwordVisible.get()) {//密码可见
                    binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.passwordEdit.postInvalidate();
                Editable et = binding.passwordEdit.getText();
                // After the transformation method changes, the cursor is put back at the end of
                // the text.
                if (et instanceof Spannable) {
                    Selection.setSelection(et, et.length());
                }
            }
        });
        viewModel.uiEvents.keyboardHide.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Despite the event name, this hides the loading dialog; it fires on every submit
                // tap, before validation.
                LoadingDialogUtil.hide(PasswordActivity.this);
            }
        });
    }

    @Override
    public PasswordViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建PasswordViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory supplies the Application and API service arguments; ViewModelProviders keeps
        // the instance across configuration changes.
        return ViewModelProviders.of(this, factory).get(PasswordViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
