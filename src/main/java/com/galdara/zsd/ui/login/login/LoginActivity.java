/*
 * Runs the login screen: it binds the layout to LoginViewModel, checks input before asking the
 * view model for an SMS code, runs a slide-puzzle captcha driven by a seek bar, and starts Alipay,
 * WeChat and identity-authentication flows. Each successful third-party result becomes an
 * AppLoginRequest with a type number and goes to viewModel.appLogin. Results come back through the
 * LiveData in viewModel.uiState, observed in initViewObservable, which loads the captcha image,
 * starts the resend countdown, launches the WeChat or Alipay step and closes the screen.
 * mStartTime is shared by the seek bar and the puzzle listener to time a captcha attempt.
 */
package com.galdara.zsd.ui.login.login;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import cn.wh.auth.OnCallBack;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupAnimation;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.request.AppLoginRequest;
import com.galdara.zsd.view.CountDownTextView;
import com.galdara.zsd.view.SlideCaptchaView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.AliPayAuthResult;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import com.lxj.xpopup.XPopup;
import unnamed.EventReportHelper;
import unnamed.FingerprintHelper;
import unnamed.LoadingDialogUtil;
import unnamed.LogUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.ActivityLoginBinding;
import unnamed.ViewModelFactory;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Created and registered in initData; the wechatSelected observer reads it, so it must be set
     * before that LiveData emits.
     */
    private IWXAPI api;
    FingerprintHelper fingerprint;

    /**
     * Works in two steps: with no auth info yet it only asks the view model to fetch it and
     * returns without starting authorization; once viewModel.aliPayAuthInfo is filled, a later
     * call runs the actual authorization.
     */
    private void aliPayAuth() {
        if (TextUtils.isEmpty(viewModel.aliPayAuthInfo)) {
            viewModel.getAliPayAuthInfo(true);
        } else {
            LogUtils.d(viewModel.aliPayAuthInfo);
            // AuthTask.authV2 blocks until the Alipay flow returns, so it runs in doInIOThread,
            // and the result is handled back on the UI thread in doInUIThread.
            AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Map<String, String>>(""){
                @Override
                public Map<String, String> doInIOThread(String s) {
                    AuthTask authTask = new AuthTask(LoginActivity.this);
                    return authTask.authV2(viewModel.aliPayAuthInfo, true);
                }

                @Override
                public void doInUIThread(Map<String, String> authResult) {
                    AliPayAuthResult aliPayAuthResult = new AliPayAuthResult(authResult, true);
                    // Login continues only when both the status and the code match these fixed
                    // values; any other combination, including a null field, falls to the failure
                    // toast.
                    if (TextUtils.equals(aliPayAuthResult.getResultStatus(), "9000")
                            && TextUtils.equals(aliPayAuthResult.getResultCode(), "200")
                    ) {
                        AppLoginRequest appLoginRequest = new AppLoginRequest();
                        // The type number tells appLogin which credential is sent: 7 here with
                        // auth_code, 12 in the identity flow with bizSeq and idCardAuthData.
                        appLoginRequest.type = 7;
                        appLoginRequest.auth_code = aliPayAuthResult.getAuthCode();

                        viewModel.appLogin(appLoginRequest);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showLong("授权失败，请重试");
                    }
                }
            });
        }
    }

    /**
     * Scales uniformly on both axes around the view's own centre (pivot 0.5, 0.5 relative to
     * itself), so the view grows and shrinks in place rather than from a corner.
     */
    private static Animation scale(float start,float end,long duration){
        ScaleAnimation scaleAnimation = new ScaleAnimation(start, end,start,end,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(duration);
        return scaleAnimation;
    }

    /**
     * Fades the captcha tips in or out over 300 ms; the visibility is set at once, so the
     * animation only softens the change and does not delay it.
     */
    private void showCaptchaTipsAnime(boolean isShow) {
        AlphaAnimation animation = new AlphaAnimation(isShow ? 0f : 1f, isShow ? 1f : 0f);
        animation.setDuration(300);
        binding.captchaTips.setAnimation(animation);
        binding.captchaTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Set when a drag on the seek bar starts; onSuccess subtracts it from the current time, so
     * only the last drag before success is timed.
     */
    private long mStartTime;

    /**
     * Makes an endless zoom loop: each animation's end listener starts the other, so the view goes
     * 1x to 2x over 8000 ms and back over 8000 ms, a 16 second cycle that runs until the view
     * stops animating.
     */
    private void startAnimation() {
        Animation portrait = scale(1f, 2f, 8000);

        Animation unportrait = scale(2f, 1f, 8000);

        portrait.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.animatedView.startAnimation(unportrait);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        unportrait.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.animatedView.startAnimation(portrait);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.animatedView.startAnimation(portrait);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.tencent.qcloud.tuicore.R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        //状态栏字体颜色
        ImmersionBar statusBarView = ImmersionBar.with(this);
        statusBarView.statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        startAnimation();

        // Only requests the image; the imgCodeLoaded observer loads viewModel.captchaImage into
        // the image view once the view model signals it is ready.
        viewModel.getImgCode();

        // Clears any stored token and user info, so the stored session is empty while the user is
        // on this screen.
        UserManager.getInstance().setToken("");
        UserManager.getInstance().setInfo(null);

        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod lets spans in the agreement text take clicks, and the transparent
        // highlight hides the colour flash a tapped span would show.
        binding.agreeText.setText(viewModel.getAgreeContent());
        binding.agreeText.setHighlightColor(Color.TRANSPARENT);

        binding.countDownText
                .setNormalText("发送验证码")
                .setCountDownText("重发(", "s)")

                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    // The view is disabled for the whole countdown and re-enabled in onFinish, so
                    // a resend cannot be requested until the 60 seconds started by smsCodeSent
                    // have passed.
                    @Override
                    public void onStart() {
                        binding.countDownText.setEnabled(false);
                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long untilFinished) {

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
                        // Checks run in order and stop at the first failure: agreement ticked,
                        // phone present, phone format, captcha present. For example "13800000000"
                        // passes the format check (11 characters, starts with 1), while "
                        // 1380000000 " fails because after trimming it is 10 characters.
                        if (!viewModel.agreeChecked.get()) {
                            ToastUtils.showShort("请勾选同意协议");
                            return;
                        }
                        if (TextUtils.isEmpty(viewModel.phone.get())) {
                            ToastUtils.showShort("请输入您的手机号");
                            return;
                        }
                        if (viewModel.phone.get().trim().length() != 11 || !viewModel.phone.get().trim().startsWith("1")) {
                            ToastUtils.showShort("请输入正确的手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(viewModel.captcha.get())) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                        // The countdown does not start here; it starts only when the view model
                        // emits smsCodeSent, so a failed request leaves the button usable.
                        viewModel.getSmsCodeCaptcha();
                    }
                })
        ;

        binding.wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!viewModel.agreeChecked.get()) {
                    ToastUtils.showShort("请勾选同意协议");
                    return;
                }

                UUID uuid = UUID.randomUUID();
                // A UUID string has 36 characters; dropping the four hyphens leaves 32 hex
                // characters, so substring(0, 32) keeps all of them. The value is stored on the
                // view model so the same sequence is sent as bizSeq after the callback.
                viewModel.pendingMessage = uuid.toString().replace("-", "").substring(0, 32);
                //调用获取认证结果服务
                WParams wParams = new WParams("00000110", "0001", viewModel.pendingMessage, 0, null);
                // Despite the button's name, this handler runs the identity-authentication
                // service, not WeChat; the WeChat request is sent from the wechatSelected
                // observer.
                WAuthService wAuthService = new WAuthService(LoginActivity.this, wParams);
                wAuthService.getAuthResult(new OnCallBack() {
                    @Override
                    public void onResult(Result result) {
                        String resultCode = result.getResultCode();
                        // 若认证结果ResultCode返回值为C0000000，则为认证成功，其余为相应错误
                        if ("C0000000".equals(resultCode)) {
                            String idCardAuthData = result.getResultData().getIdCardAuthData();
                            AppLoginRequest appLoginRequest = new AppLoginRequest();
                            appLoginRequest.type = 12;
                            appLoginRequest.bizSeq = viewModel.pendingMessage;
                            appLoginRequest.idCardAuthData = idCardAuthData;
                            viewModel.appLogin(appLoginRequest);
                        } else {
                            // Each known error code maps to its own message; any unlisted code
                            // falls to the default message.
                            switch (resultCode) {
                                case "C0401001":
                                    ToastUtils.showLong("参数格式异常");
                                    break;
                                case "C0402001":
                                    ToastUtils.showLong("机构应用未授权或不匹配");
                                    break;
                                case "C0405001":
                                    ToastUtils.showLong("数据处理异常");
                                    break;
                                case "C0412002":
                                    ToastUtils.showLong("尚未安装国家网络身份认证APP");
                                    break;
                                case "C0412003":
                                    ToastUtils.showLong("用户已取消");
                                    break;
                                case "C0412004":
                                    ToastUtils.showLong("用户未登录");
                                    break;
                                case "C0412005":
                                    ToastUtils.showLong("用户未注册");
                                    break;
                                case "C0412006":
                                    ToastUtils.showLong("网络身份认证凭证未申领");
                                    break;
                                case "C0412007":
                                    ToastUtils.showLong("网络身份认证凭证未授权");
                                    break;
                                case "C0412008":
                                    ToastUtils.showLong("网络异常");
                                    break;
                                case "C0412009":
                                    ToastUtils.showLong("签名校验异常");
                                    break;
                                case "S0400001":
                                    ToastUtils.showLong("系统异常");
                                    break;
                                default:
                                    ToastUtils.showLong("系统异常，请稍后再试");
                            }
                        }
                    }
                });
            }
        });

        // Records a screen-entry event once per initData call.
        EventReportHelper.saveEvent("登录", "M001");

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The puzzle piece moves in proportion to progress: with getAverageDistance(max)
                // returning d, progress p sets the move distance to d * p, so progress 0 puts the
                // piece back at its start.
                binding.slideCaptchaView.setUnitMoveDistance(
                        binding.slideCaptchaView.getAverageDistance(seekBar.getMax()) * progress
                );
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Hides any failure tip left from a previous attempt and starts the attempt timer.
                showCaptchaTipsAnime(false);
                mStartTime = System.currentTimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Asks the captcha view to check the current position; the outcome arrives through
                // the PuzzleListener set below.
                binding.slideCaptchaView.testPuzzle();
            }
        });

        binding.slideCaptchaView.setPuzzleListener(new SlideCaptchaView.PuzzleListener() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("验证成功");
                // Disabling the seek bar and the help, refresh and close buttons keeps a solved
                // captcha from being moved or reset during the success display.
                binding.seekBar.setEnabled(false);
                binding.helpButton.setEnabled(false);
                binding.refreshButton.setEnabled(false);
                binding.closeButton.setEnabled(false);
                binding.successView.setVisibility(View.VISIBLE);
                long mEndTime = System.currentTimeMillis();
                long duration = mEndTime - mStartTime;
                // Integer division truncates the elapsed milliseconds, so a 2500 ms attempt shows
                // 2 seconds and anything under 1000 ms shows 0.
                binding.timeText.setText(
                        String.format(
                                Locale.getDefault(),
                                "只用了%ds，简直比闪电还快",
                                duration / 1000
                        )
                );
                // Keeps the success view on screen for one second, then hides the mask on the main
                // thread; the subscription is handed to the view model rather than kept here.
                viewModel.addSubscribe(Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> binding.maskView.setVisibility(View.GONE))
                        .subscribe());
            }

            @Override
            public void onFail() {
                ToastUtils.showShort("验证失败");
                // Setting progress to 0 triggers onProgressChanged, which sets the move distance
                // to zero and returns the piece to its start before the tip is shown again.
                binding.seekBar.setProgress(0);
                LoginActivity.this.showCaptchaTipsAnime(true);
            }
        });

        binding.smsCodeEdit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new XPopup.Builder(LoginActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .atView(binding.smsCodeEdit)
                        .asAttachList(
                                new String[]{"粘贴"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (position == 0) {
                                            // Reads the last item of the primary clip, not the
                                            // first; a clip item with no text leaves the field
                                            // unchanged.
                                            ClipboardManager cm = (ClipboardManager)
                                                    getSystemService(CLIPBOARD_SERVICE);
                                            if (cm.hasPrimaryClip()) {
                                                //获取最后一次复制文字
                                                ClipData cd = cm.getPrimaryClip();
                                                if (cd != null && cd.getItemCount() > 0) {
                                                    CharSequence charSequence = cd.getItemAt(
                                                            cd.getItemCount() - 1).getText();
                                                    if (charSequence == null) {
                                                        return;
                                                    }
                                                    viewModel.smsCode.set(charSequence.toString());
                                                    // Waits 100 ms before moving the cursor to the end
                                                    // of the field's current text; any exception from
                                                    // that step is logged instead of thrown.
                                                    viewModel.addSubscribe(
                                                            Observable.timer(100, TimeUnit.MILLISECONDS)
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .doOnComplete(() -> {
                                                                                try {
                                                                                    binding.smsCodeEdit.setSelection(binding.smsCodeEdit.getText().toString().length());
                                                                                } catch (Exception e) {
                                                                                    LogUtils.e(e.toString());
                                                                                }
                                                                            }

                                                                    ).subscribe());
                                                }
                                            }
                                        }
                                    }
                                }
                        )
                        .show();
                // Returning true consumes the long click, so the field's own long-press handling
                // does not run alongside the paste popup.
                return true;
            }
        });

        binding.helpButton.setOnClickListener(view -> ToastUtils.showShort("帮助被点击了"));
        // Only the captcha view is reset; the seek bar's progress is left where it was.
        binding.refreshButton.setOnClickListener(view -> binding.slideCaptchaView.reSet());
        binding.closeButton.setOnClickListener(view -> binding.maskView.setVisibility(View.GONE));
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory supplies the view model's constructor arguments; ViewModelProviders scopes
        // the instance to this activity, so it survives configuration changes.
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.imgCodeLoaded.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // dontAnimate stops Glide's cross-fade, so a refreshed captcha image replaces the
                // old one at once.
                Glide.with(LoginActivity.this)
                        .load(viewModel.captchaImage)
                        .dontAnimate()
                        .into(binding.captchaImageView);
            }
        });
        viewModel.uiState.smsCodeSent.observe(this, unused ->
                binding.countDownText.startCountDown(60));

        viewModel.uiState.wechatSelected.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // WeChat login is attempted only when the app is installed and reports an API
                // level above the fixed threshold; otherwise the user is asked to install the
                // latest version.
                boolean isPaySupported = api.isWXAppInstalled() && api.getWXAppSupportAPI() > 0x22000001;

                if (!isPaySupported) {
                    ToastUtils.showLong("请安装最新版微信");
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    // Only the request is sent here; the authorization result is not handled in
                    // this activity.
                    api.sendReq(req);
                }
            }
        });
        viewModel.uiState.aliPaySelected.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object unused) {
                aliPayAuth();
            }
        });
        viewModel.uiState.rememberFlag.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // The loading dialog is hidden before finish so it does not stay tied to a closing
                // activity.
                LoadingDialogUtil.hide(LoginActivity.this);
                finish();
            }
        });
    }
}
