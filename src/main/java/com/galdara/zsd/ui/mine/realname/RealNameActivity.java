/*
 * Drives the real-name verification screen, where a date picker writes formatted dates into
 * RealNameViewModel and a face-verification SDK checks the user. The view model requests a face
 * session and posts its InputData on events.faceInput; this activity then checks camera
 * permission, logs in to the SDK and starts verification. A successful scan hands the order number
 * back to viewModel.getFaceResult. Every failure, whether raised by the SDK here or reported by
 * the server through events.countDownRestart, restarts a countdown kept in viewModel.countDown,
 * and the picker's target field is chosen by viewModel.selectingStart, which the view model sets
 * before posting events.dateUpdate.
 */
package com.galdara.zsd.ui.mine.realname;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.qcloud.tuicore.R;

import java.util.Calendar;

import unnamed.CountDownCallback;
import unnamed.CountDownHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.FaceVerifyConfig;
import unnamed.LoadingDialogUtil;
import unnamed.LogUtils;
import androidx.core.content.ContextCompat;
import unnamed.RealNameBindingBase;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class RealNameActivity extends BaseActivity<RealNameBindingBase, RealNameViewModel> {

    /**
     * Drives viewModel.countDown: onTick decrements the field, and onDestroy stops the timer and
     * clears this reference, which is why onTick null-checks it.
     */
    private CountDownHelper mTimer = new CountDownHelper(12000, 1000);

    /**
     * Limits the picker to 1 January eighty years back through today's month and day eighty years
     * ahead, and preselects today; Calendar.MONTH is zero-based, hence the +1.
     */
    private void initPickerView() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        DateEntity start = DateEntity.target(currentYear - 80, 1, 1);
        DateEntity defaultDate = DateEntity.target(currentYear, currentMonth, currentDay);
        DateEntity end = DateEntity.target(currentYear + 80, currentMonth, currentDay);
        binding.datePicker.setRange(start, end);
        binding.datePicker.setDefaultValue(defaultDate);
    }

    /**
     * Logs in to the face SDK with settings built from the server-issued InputData and starts
     * verification only after login succeeds; every outcome other than a successful scan restarts
     * the countdown.
     */
    private void openFaceSdk(WbCloudFaceVerifySdk.InputData inputData) {
        // login
        WbCloudFaceVerifySdk.getInstance().initSdk(RealNameActivity.this, FaceVerifyConfig.faceVerifySetting(inputData), new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                        RealNameActivity.this,
                        new WbCloudFaceVerifyResultListener() {
                            @Override
                            public void onFinish(WbFaceVerifyResult result) {
                                // A successful scan still has to be confirmed by the server in
                                // getFaceResult, which closes the screen on success; a null result
                                // counts as failure but shows no toast.
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        LogUtils.d("刷脸成功！");
                                        viewModel.getFaceResult(inputData.orderNo);
                                    } else {
                                        LogUtils.d("刷脸失败！");
                                        ToastUtils.showLong("实名认证失败");
                                        startCountDown();
                                    }
                                } else {
                                    LogUtils.d("刷脸失败！");
                                    startCountDown();
                                }
                            }
                        }
                );
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                LogUtils.d("登录失败！");
                ToastUtils.showLong("实名认证失败");
                startCountDown();
            }
        });
    }

    /**
     * Sets the displayed count to 11 before restarting the timer, so each onTick steps it down to
     * 0 and the tick after that stops the timer.
     */
    private void startCountDown() {
        viewModel.countDown.set(11);
        mTimer.reset();
        mTimer.start();
    }

    @Override
    public void initData() {
        //使用ImmersionBar
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // LinkMovementMethod is what lets the ClickableSpan from getPolicyContent receive taps,
        // and the transparent highlight keeps the tapped link from being shaded.
        binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.policyText.setText(viewModel.getPolicyContent());
        binding.policyText.setHighlightColor(Color.TRANSPARENT);

        initPickerView();

        // Builds two strings from the picker, date with dashes for display and dateValue without,
        // both with month and day zero-padded; for example, month 3 and day 7 append "-03-07" to
        // date and "0307" to dateValue. Which pair is written depends on selectingStart.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.pickerShown.set(false);
                StringBuilder date = new StringBuilder();
                StringBuilder dateValue = new StringBuilder();

                date.append(binding.datePicker.getSelectedYear());
                dateValue.append(binding.datePicker.getSelectedYear());

                date.append("-");
                if (binding.datePicker.getSelectedMonth() < 10) {
                    date.append("0");
                    dateValue.append("0");
                }
                date.append(binding.datePicker.getSelectedMonth());
                dateValue.append(binding.datePicker.getSelectedMonth());

                date.append("-");
                if (binding.datePicker.getSelectedDay() < 10) {
                    date.append("0");
                    dateValue.append("0");
                }
                date.append(binding.datePicker.getSelectedDay());
                dateValue.append(binding.datePicker.getSelectedDay());

                if (viewModel.selectingStart) {
                    viewModel.startDate.set(date.toString());
                    viewModel.startDateValue = dateValue.toString();
                } else {
                    viewModel.endDate.set(date.toString());
                    viewModel.endDateValue = dateValue.toString();
                }
            }
        });

        mTimer.setOnCountDownTimerListener(new CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Counts down from the value startCountDown set; once it reads 0 or less the timer
                // is stopped instead of going below zero.
                int sec = viewModel.countDown.get();
                if (sec <= 0) {
                    if (mTimer != null && mTimer.isStart()) {
                        mTimer.stop();
                    }
                } else {
                    viewModel.countDown.set(sec - 1);
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // The Boolean payload is ignored; each emission means the picker is being opened, so the
        // loading dialog is hidden and the picker is reset to the date already chosen for the
        // field being edited.
        viewModel.events.dateUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                LoadingDialogUtil.hide(RealNameActivity.this);
                if (viewModel.selectingStart) {
                    if (!TextUtils.isEmpty(viewModel.startDate.get())) {
                        try {
                            // The stored text has the dashed form written by the confirm button,
                            // so splitting on "-" gives year, month and day, and Integer.valueOf
                            // drops the zero padding, turning "03" into 3.
                            String[] date = viewModel.startDate.get().split("-");
                            DateEntity defaultDate = DateEntity.target(Integer.valueOf(date[0]), Integer.valueOf(date[1]), Integer.valueOf(date[2]));
                            binding.datePicker.setDefaultValue(defaultDate);
                        } catch (Exception e) {
                            // a malformed date leaves the picker as it is
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(viewModel.endDate.get())) {
                        try {
                            String[] date = viewModel.endDate.get().split("-");
                            DateEntity defaultDate = DateEntity.target(Integer.valueOf(date[0]), Integer.valueOf(date[1]), Integer.valueOf(date[2]));
                            binding.datePicker.setDefaultValue(defaultDate);
                        } catch (Exception e) {
                            // a malformed date leaves the picker as it is
                        }
                    }
                }
            }
        });

        // Without camera permission the user first sees an explanatory popup at 80% of screen
        // width, and the SDK opens only after they confirm; with permission it opens straight
        // away.
        viewModel.events.faceInput.observe(this, new Observer<WbCloudFaceVerifySdk.InputData>() {
            @Override
            public void onChanged(WbCloudFaceVerifySdk.InputData data) {
                if (ContextCompat.checkSelfPermission(RealNameActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new XPopup.Builder(RealNameActivity.this)
                            .maxWidth((int)(((double)ScreenUtils.getScreenWidth(RealNameActivity.this))*0.8))
                            .asConfirm(null, "实名认证需要使用相机功能进行人脸验证", null, "我知道了", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    openFaceSdk(data);
                                }
                            }, null, true).show();
                } else {
                    openFaceSdk(data);
                }
            }
        });

        // The payload is ignored; every emission restarts the countdown.
        viewModel.events.countDownRestart.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needStart) {
                startCountDown();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped if it is running and the reference dropped, which is why onTick
        // checks mTimer for null.
        if (mTimer != null) {
            if (mTimer.isStart()) {
                mTimer.stop();
            }
            mTimer = null;
        }
    }

    @Override
    public RealNameViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RealNameViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_realname;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
