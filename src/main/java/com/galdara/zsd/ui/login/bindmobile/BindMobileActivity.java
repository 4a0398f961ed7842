/*
 * Runs the phone-binding screen. It copies the login parameters passed in the launching Intent
 * into the ViewModel and requests an image captcha as soon as the screen starts. It also sets up a
 * countdown button for requesting an SMS code. The ViewModel drives the view through two events:
 * captchaRefreshed reloads the captcha image from the ViewModel's byte array, and smsSent starts a
 * 60-second countdown. While the countdown runs, the button is disabled and cannot send a
 * duplicate request.
 */
package com.galdara.zsd.ui.login.bindmobile;

import android.os.Bundle;
import android.text.TextUtils;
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

import unnamed.ToastUtils;
import unnamed.ActivityBindMobileBinding;
import unnamed.ViewModelFactory;

public class BindMobileActivity extends BaseActivity<ActivityBindMobileBinding, BindMobileViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //绑定手机页面布局
        return R.layout.activity_bindmobile;
    }

    @Override
    public int initVariableId() {
        //绑定的ViewModel变量ID
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The captcha request does not depend on the Intent extras, so it can start before they
        // are copied.
        viewModel.getImgCode();

        //微信登录参数
        viewModel.openId = getIntent().getStringExtra("openId");
        // Any of these extras may be absent and stay null; bindCommand picks the login type from
        // whichever one is non-empty.
        viewModel.unionId = getIntent().getStringExtra("unionId");
        viewModel.accessToken = getIntent().getStringExtra("access_token");
        viewModel.accessCode = getIntent().getStringExtra("access_code");

        // While counting, the label reads "重发(" + remaining seconds + "s)", because formatted time
        // is off and the interval unit is seconds. When the countdown ends, the label returns to
        // the normal text.
        binding.countDownView.setNormalText("发送验证码")
                .setCountDownText("重发(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {
                        // The view is disabled in addition to being non-clickable during the
                        // countdown, so taps made while counting are ignored.
                        binding.countDownView.setEnabled(false);
                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        // Re-enabling here is the only path back to a clickable button once a
                        // countdown has started.
                        binding.countDownView.setEnabled(true);
                    }
                }).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same phone rule as bindCommand: after trimming, the number must be exactly 11
                // characters and start with "1". The ViewModel sends the trimmed value.
                if (TextUtils.isEmpty(viewModel.cellphone.get())) {
                    ToastUtils.showShort("请输入您的手机号");
                } else if (viewModel.cellphone.get().trim().length() != 11
                        || !viewModel.cellphone.get().trim().startsWith("1")) {
                    ToastUtils.showShort("请输入正确的手机号");
                } else if (TextUtils.isEmpty(viewModel.imgCaptcha.get())) {
                    ToastUtils.showShort("请输入图形验证码");
                } else {
                    // This runs only after all three checks pass. The ViewModel pairs the typed
                    // captcha with the captchaId from its most recent getImgCode call.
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
        //获取图形验证码
        viewModel.uiEvents.captchaRefreshed.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer ignores the event's Boolean and reads captchaImage, which the
                // ViewModel sets just before it fires the event. dontAnimate makes the new image
                // replace the old one without a transition.
                Glide.with(BindMobileActivity.this)
                        .load(viewModel.captchaImage)
                        .dontAnimate()
                        .into(binding.ivImgCode);
            }
        });

        //获取短信验证码
        viewModel.uiEvents.smsSent.observe(this,
                v -> {
                    // The countdown starts only when the server accepts the SMS request, not when
                    // the button is clicked. With the interval unit set to seconds, 60L means one
                    // minute.
                    binding.countDownView.startCountDown(60L);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BindMobileViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory builds the ViewModel with its Application and API service arguments.
        // ViewModelProviders keeps the same instance across configuration changes, so the entered
        // fields survive rotation.
        return ViewModelProviders.of(this, factory).get(BindMobileViewModel.class);
    }

}
