/*
 * Drives a login screen that offers three third-party routes (an identity-authentication service,
 * WeChat and Alipay) next to a captcha image that the view model supplies. initData sets up the
 * system bars, a looping background animation, the WeChat API handle and the agreement text, and
 * it wires the identity button. initViewObservable reacts to LiveData events in viewModel.uiState.
 * A successful identity or Alipay route ends in viewModel.appLogin with an AppLoginRequest whose
 * type field marks the credential it carries. The view model holds the login state, while this
 * activity starts SDK flows, shows toasts, and hides the loading dialog or finishes when an event
 * arrives.
 */
package com.galdara.zsd.ui.login.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import cn.wh.auth.OnCallBack;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.request.AppLoginRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.UUID;

import unnamed.AccountLoginBinding;
import unnamed.AliPayAuthResult;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import unnamed.LoadingDialogUtil;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class AccountLoginActivity extends BaseActivity<AccountLoginBinding, AccountLoginViewModel> {

    /**
     * WeChat API handle, created and registered in initData and dereferenced by the wechatChecked
     * observer, so that event must not arrive before initData has run.
     */
    private IWXAPI api;

    //支付宝授权
    private void aliPayAuth() {
        // Without auth info there is nothing to pass to Alipay, so this attempt stops after asking
        // the view model to fetch it.
        if (TextUtils.isEmpty(viewModel.aliPayAuthInfo)) {
            viewModel.getAliPayAuthInfo(true);
            return;
        }
        LogUtils.d(viewModel.aliPayAuthInfo);
        // authV2 blocks while the Alipay flow runs, so it goes on the IO thread, and its result
        // map is handled in doInUIThread, where toasts and the view model may be touched.
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Map<String, String>>("") {
            @Override
            public Map<String, String> doInIOThread(String s) {
                AuthTask authTask = new AuthTask(AccountLoginActivity.this);
                return authTask.authV2(viewModel.aliPayAuthInfo, true);
            }

            @Override
            public void doInUIThread(Map<String, String> objects) {
                // Both checks must pass, status 9000 and result code 200; any other pair,
                // including null values, falls to the failure toast.
                AliPayAuthResult authResult = new AliPayAuthResult(objects, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    AppLoginRequest appLoginRequest = new AppLoginRequest();
                    // Type 7 marks the request as carrying an Alipay auth code.
                    appLoginRequest.type = 7;
                    appLoginRequest.auth_code = authResult.getAuthCode();
                    viewModel.appLogin(appLoginRequest);
                } else {
                    // 其他状态值则为授权失败
                    ToastUtils.showLong("授权失败，请重试");
                }
            }
        });
    }

    //动画
    private static Animation scale(float from, float to, long duration) {
        // A pivot at 0.5 of the view's own width and height keeps the scale centred, and from and
        // to apply to both axes, so scale(1, 2, 8000) doubles the view evenly over eight seconds.
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        return animation;
    }

    private void startAnimation() {
        Animation scale1 = scale(1, 2, 8000);
        Animation scale2 = scale(2, 1, 8000);

        // Each animation's end starts the other, which gives an endless pulse from 1 to 2 and
        // back, 16 seconds per cycle; nothing here stops it, and the listeners can capture both
        // locals because they are never reassigned.
        scale1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.animatedView.startAnimation(scale2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        scale2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.animatedView.startAnimation(scale1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.animatedView.startAnimation(scale1);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {

        // Sets dark status-bar text and a white navigation bar with dark icons before the rest of
        // the screen is prepared.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        startAnimation();
        viewModel.getImgCode();
        // The handle is registered with an app id before any sendReq; the wechatChecked observer
        // relies on this.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("WECHAT_APP_ID");
        // LinkMovementMethod lets clickable spans in the agreement text respond to taps, and the
        // transparent highlight stops a coloured box from flashing over the tapped link.
        binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeText.setText(viewModel.getAgreeContent());
        binding.agreeText.setHighlightColor(Color.TRANSPARENT);

        /**
         * 点击登录按钮 监听
         */
        binding.identityLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The agreement checkbox gates this route, so nothing is started until it is
                // ticked.
                if (!viewModel.agreeProtocol.get()) {
                    ToastUtils.showShort("请勾选同意协议");
                    return;
                }

                //生成32位唯一id
                UUID uuid = UUID.randomUUID();
                // A UUID string is 36 characters with four hyphens; removing them leaves 32 hex
                // characters, so substring(0, 32) keeps the whole id.
                String id = uuid.toString().replace("-", "");
                // Kept in the view model because the same value goes into WParams now and into
                // bizSeq on success.
                viewModel.loginPhone = id.substring(0, 32);

                WParams wParams = new WParams("ORG_ID", "APP_ID", viewModel.loginPhone, 0, null);

                WAuthService auth = new WAuthService(AccountLoginActivity.this, wParams);
                // The callback switches on the result code: only C0000000 continues to login, each
                // listed error code shows its own message, and any other code gets the default
                // toast.
                auth.getAuthResult(new OnCallBack() {
                    @Override
                    public void onResult(Result result) {
                        String resultCode = result.getResultCode();
                        switch (resultCode) {
                            case "C0000000":
                                //要提交到服务端进行解密验签
                                String idCardAuthData = result.getResultData().getIdCardAuthData();
                                AppLoginRequest appLoginRequest = new AppLoginRequest();
                                // Type 12 marks an identity-authentication login, and bizSeq
                                // repeats the id that was given to WParams for this attempt.
                                appLoginRequest.type = 12;
                                appLoginRequest.bizSeq = viewModel.loginPhone;
                                appLoginRequest.idCardAuthData = idCardAuthData;
                                viewModel.appLogin(appLoginRequest);
                                break;

                            case "C0401001": // 参数格式异常
                                ToastUtils.showLong("参数格式异常");
                                break;

                            case "C0402001": // 机构应用未授权或不匹配
                                ToastUtils.showLong("机构应用未授权或不匹配");
                                break;

                            case "C0405001": // 数据处理异常
                                ToastUtils.showLong("数据处理异常");
                                break;

                            case "C0412002": // 尚未安装国家网络身份认证APP
                                ToastUtils.showLong("尚未安装国家网络身份认证APP");
                                break;

                            case "C0412003": // 用户已取消
                                ToastUtils.showLong("用户已取消");
                                break;

                            case "C0412004": // 用户未登录
                                ToastUtils.showLong("用户未登录");
                                break;

                            case "C0412005": // 用户未注册
                                ToastUtils.showLong("用户未注册");
                                break;

                            case "C0412006": // 网络身份认证凭证未申领
                                ToastUtils.showLong("网络身份认证凭证未申领");
                                break;

                            case "C0412007": // 网络身份认证凭证未授权
                                ToastUtils.showLong("网络身份认证凭证未授权");
                                break;

                            case "C0412008": // 网络异常
                                ToastUtils.showLong("网络异常");
                                break;

                            case "C0412009": // 签名校验异常
                                ToastUtils.showLong("签名校验异常");
                                break;

                            case "S0400001": // 系统异常
                                ToastUtils.showLong("系统异常");
                                break;

                            // Catches any code not matched above.
                            default:
                                ToastUtils.showLong("系统异常，请稍后再试");
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.captchaLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Reloads the captcha from viewModel.captchaImage each time the event fires;
                // dontAnimate skips Glide's transition so the new image replaces the old one at
                // once.
                Glide.with(AccountLoginActivity.this).load(viewModel.captchaImage).dontAnimate().into(binding.captchaImage);
            }
        });

        viewModel.uiState.wechatChecked.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {

                // WeChat must be installed and report an API level above a fixed minimum;
                // otherwise the user is asked to update and no request is sent.
                boolean isPaySupported = api.isWXAppInstalled()
                        && api.getWXAppSupportAPI() > 570425345;
                if (!isPaySupported) { //没安装微信或者版本低
                    ToastUtils.showLong("请安装最新版微信");
                    return;
                }

                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests user-info scope, and state is returned with WeChat's
                // response to this request.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            }
        });

        viewModel.uiState.alipayChecked.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                //支付宝授权
                aliPayAuth();
            }
        });

        viewModel.uiState.loginChecked.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // A login event only dismisses the loading dialog, and the screen stays open.
                LoadingDialogUtil.hide(AccountLoginActivity.this);
            }
        });

        viewModel.uiState.agreeChecked.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // This event dismisses the dialog and closes the activity.
                LoadingDialogUtil.hide(AccountLoginActivity.this);
                finish();
            }
        });
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id under which the view model is bound into the layout.
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that supplies the binding views used here, such as animatedView, agreeText,
        // identityLoginButton and captchaImage.
        return R.layout.activity_accountlogin;
    }

    @Override
    public AccountLoginViewModel initViewModel() {
        // Getting the view model through ViewModelProviders with the shared factory scopes it to
        // this activity, so it survives configuration changes and keeps fields such as
        // aliPayAuthInfo and loginPhone.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(AccountLoginViewModel.class);
    }
}
