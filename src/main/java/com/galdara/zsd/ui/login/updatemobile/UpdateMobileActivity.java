/*
 * Screen for entering a new phone number. Its count-down button checks the number and asks
 * UpdateMobileViewModel for an SMS code, and the ViewModel's events drive the UI back. A sent code
 * starts a 60-second count-down. A completed rebinding shows a toast, returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.galdara.zsd.ui.login.updatemobile;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import java.util.concurrent.TimeUnit;

import unnamed.ToastUtils;
import unnamed.UpdateMobileBinding;
import unnamed.ViewModelFactory;

/**
 * 换绑新手机号Activity
 */
public class UpdateMobileActivity extends BaseActivity<UpdateMobileBinding, UpdateMobileViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_mobile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Dark status-bar icons (0.2 alpha when dark font is unavailable), a white navigation bar
        // and dark navigation icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        // The start and finish listeners disable the button for the whole count-down, so a new
        // code cannot be requested until it ends; the tick listener does nothing.
        binding.countDownView.setNormalText("发送验证码")
                .setCountDownText("重发(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> binding.countDownView.setEnabled(false))
                .setOnCountDownTickListener(l -> {
                })
                .setOnCountDownFinishListener(() -> binding.countDownView.setEnabled(true))
                .setOnClickListener(view -> {
                    if (TextUtils.isEmpty(viewModel.mobile.get())) {
                        ToastUtils.showShort("请输入您的手机号");
                        return;
                    }
                    // Only 11 characters after trimming that begin with "1" pass: "13800001234"
                    // requests a code, while "1380000123" (10 digits) gets the wrong-number toast.
                    // The count-down starts later, only once the request succeeds.
                    if (viewModel.mobile.get().trim().length() == 11 && viewModel.mobile.get().trim().startsWith("1")) {
                        viewModel.getSmsCodeCaptcha();
                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // The boolean is ignored; each post means the SMS request succeeded.
        viewModel.events.countDownEvent.observe(this, aBoolean -> {
            binding.countDownView.startCountDown(60);
        });
        viewModel.events.successEvent.observe(this, aBoolean -> {
            ToastUtils.showShort("手机换绑成功");
            // RESULT_OK tells the launching verification screen to close as well.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public UpdateMobileViewModel initViewModel() {
        // The factory supplies the Application and API service that the ViewModel constructor
        // needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(UpdateMobileViewModel.class);
    }
}
