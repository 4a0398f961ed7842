/*
 * First step of changing the bound phone number. It shows the current number passed in the
 * "mobile" extra and lets the user request and enter an SMS code through VerifyMobileViewModel; a
 * successful verification opens UpdateMobileActivity. When that screen returns RESULT_OK this one
 * closes too, so both steps leave together. The count-down button and its 60-second timer behave
 * as on the update screen.
 */
package com.galdara.zsd.ui.login.updatemobile;

import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.view.CountDownTextView;
import com.tencent.qcloud.tuicore.R;

import java.util.concurrent.TimeUnit;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;
import unnamed.VerifyMobileBinding;

/**
 * 验证原手机号Activity
 */
public class VerifyMobileActivity extends BaseActivity<VerifyMobileBinding, VerifyMobileViewModel> {
    /**
     * Assigned in initData; the successEvent observer calls launch on it, so it must be set before
     * any verification succeeds.
     */
    private ActivityResultLauncher<Intent> mUpdateLauncher;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verify_mobile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        // A missing extra leaves mobile null, which the click handler below reports as an empty
        // number.
        viewModel.mobile.set(getIntent().getStringExtra("mobile"));
        // Clicking sends a code request only after the number passes the 11-digit, leading-"1"
        // check. The start and finish listeners keep the button disabled while the count-down
        // runs.
        binding.countDownView.setNormalText("发送验证码")
                .setCountDownText("重发(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {
                        binding.countDownView.setEnabled(false);
                    }
                })
                .setOnCountDownTickListener(l -> {
                })
                .setOnCountDownFinishListener(() -> binding.countDownView.setEnabled(true))
                .setOnClickListener(view -> {
                    if (TextUtils.isEmpty(viewModel.mobile.get())) {
                        ToastUtils.showShort("请输入您的手机号");
                        return;
                    }
                    if (viewModel.mobile.get().trim().length() == 11 && viewModel.mobile.get().trim().startsWith("1")) {
                        viewModel.getSmsCodeCaptcha();
                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                });
        // Any other result, such as backing out of the next screen, leaves this screen open.
        mUpdateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK)
                finish();
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.events.countDownEvent.observe(this, aBoolean -> {
            // Runs only after the ViewModel reports a successful SMS request; the boolean is
            // ignored.
            binding.countDownView.startCountDown(60);
        });
        viewModel.events.successEvent.observe(this, aBoolean -> {
            // Starts the second step; the callback registered in initData handles its result.
            mUpdateLauncher.launch(new Intent(this, UpdateMobileActivity.class));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public VerifyMobileViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(VerifyMobileViewModel.class);
    }
}
