/*
 * Drives a password login screen: data-bound fields hold the user name, password, captcha text and
 * agreement checkbox, and bound commands check them and send a type 1 login request. A captcha
 * image is fetched under a fresh random id, and that id is sent back with the login; a failed
 * login clears the typed code and fetches a new image. WeChat results arriving on the event bus
 * become type 2 login requests through the same appLogin path, while Alipay auth info is fetched
 * once when the view model is built. After a successful login, the saved run module decides
 * whether a pattern lock prompt is shown and whether the merchant list is loaded before the screen
 * closes. The view is signalled through flip-valued events in LoginUiState rather than through
 * direct calls.
 */
package com.galdara.zsd.ui.login.account;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.bean.WeChatLoginResult;
import com.galdara.zsd.model.AppLoginModel;
import com.galdara.zsd.model.MerchantAccountModel;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.request.AppLoginRequest;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.login.bindmobile.BindMobileActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockPromptActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import unnamed.ToastUtils;
import unnamed.SmartCityApiService;
import unnamed.EventBus;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.EventReportHelper;
import io.reactivex.functions.Consumer;
import unnamed.StringUtils;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import unnamed.SpUtils;
import io.reactivex.disposables.Disposable;
import unnamed.MerchantManager;
import unnamed.RxSubscriptions;

/**
 * 账户登录ViewModel
 */
public class AccountLoginViewModel extends BaseViewModel<SmartCityApiService> {
    //是否同意协议
    public ObservableField<Boolean> agreeProtocol = new ObservableField<>(false);
    //用户名
    public ObservableField<String> username = new ObservableField<>();
    //密码
    public ObservableField<String> password = new ObservableField<>();
    public String loginPhone;

    // 验证码
    public ObservableField<String> captchaCode = new ObservableField<>();
    /**
     * Raw bytes of the most recent captcha image, replaced on each successful getImgCode; the view
     * reads it after captchaLoaded changes.
     */
    public byte[] captchaImage;
    /**
     * Random id generated by getImgCode and copied into the login request, so the server can match
     * the typed code to the image it served. It stays null until the first captcha fetch.
     */
    private String captchaId;

    // 支付宝
    public String aliPayAuthInfo;
    /**
     * Handle for the WeChat result subscription, kept so removeRxBus can hand the same object back
     * to RxSubscriptions.
     */
    private Disposable wxLoginSubscription;
    //界面状态UI
    public LoginUiState uiState = new LoginUiState();

    /**
     * Every event here is flipped rather than set to a fixed value, so each trigger posts a value
     * that differs from the last one. A null value counts as false, so the first trigger posts
     * true, the next false, and so on.
     */
    public static class LoginUiState {
        //获取验证码
        public MutableLiveEvent<Boolean> captchaLoaded = new MutableLiveEvent<>();
        //微信选中
        public MutableLiveEvent<Boolean> wechatChecked = new MutableLiveEvent<>();
        //支付宝选中
        public MutableLiveEvent<Boolean> alipayChecked = new MutableLiveEvent<>();
        //登录
        public MutableLiveEvent<Boolean> loginChecked = new MutableLiveEvent<>();
        //协议
        public MutableLiveEvent<Boolean> agreeChecked = new MutableLiveEvent<>();
    }

    public AccountLoginViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
        // Fetches Alipay auth info up front without toggling the Alipay state, so the string is
        // already present when the user taps the Alipay button.
        getAliPayAuthInfo(false);
    }

    /**
     * 通知界面切换协议状态
     */
    public BindingCommand toggleAgreeContentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only asks the view to change the agreement display; the agreeProtocol flag itself is
            // changed by toggleAgreeCommand.
            uiState.agreeChecked.setValue(uiState.agreeChecked.getValue() == null || !uiState.agreeChecked.getValue());
        }
    });

    /**
     * 获取图片验证码
     */
    public BindingCommand captchaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("获取图形验证码", "FZ10003");
            // Each tap requests a new image and a new captchaId, so a code typed for an earlier
            // image no longer matches.
            getImgCode();
        }
    });

    /**
     * 切换到验证码登录
     */
    public BindingCommand smsLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("验证码登录", "FZ10006");
            startActivity(LoginActivity.class);
            // Closes this screen after starting the SMS login screen, so the two login screens are
            // not stacked.
            finish();
        }
    });

    /**
     * 登录
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("登录", "FZ10002");
            enterLogin();
        }
    });

    /**
     * 微信登录
     */
    public BindingCommand wechatLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both third-party buttons are blocked until the agreement box is ticked;
            // agreeProtocol starts false, so the first tap without ticking only shows the toast.
            if (!agreeProtocol.get()) {
                ToastUtils.showShort("请勾选同意协议");
                return;
            }
            saveEvent("微信登录", "FZ10005");
            // The actual WeChat authorisation is left to the view, which reacts to this flip; its
            // result returns through the event bus handled in registerRxBus.
            uiState.wechatChecked.setValue(uiState.wechatChecked.getValue() == null || !uiState.wechatChecked.getValue());
        }
    });

    /**
     * 支付宝登录
     */
    public BindingCommand alipayLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!agreeProtocol.get()) {
                ToastUtils.showShort("请勾选同意协议");
                return;
            }
            // No event is recorded here, unlike the WeChat command; the view is expected to use
            // aliPayAuthInfo, fetched in the constructor, when it sees this flip.
            uiState.alipayChecked.setValue(uiState.alipayChecked.getValue() == null || !uiState.alipayChecked.getValue());
        }
    });


    /**
     * 切换同意/不同意
     */
    public BindingCommand toggleAgreeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            agreeProtocol.set(!agreeProtocol.get());
        }
    });

    private void enterLogin() {
        // Flipped before any check, so the view is notified on every tap even when validation
        // fails below.
        uiState.loginChecked.setValue(uiState.loginChecked.getValue() == null || !uiState.loginChecked.getValue());
        // Checks run in a fixed order (agreement, user name, password, captcha), and only the
        // first failing one shows a toast. Empty and null strings both fail the text checks.
        if (!agreeProtocol.get()) {
            ToastUtils.showShort("请勾选同意协议");
            return;
        }
        if (TextUtils.isEmpty(username.get())) {
            ToastUtils.showShort("请输入您的用户名/手机号");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入您的密码");
            return;
        }
        if (TextUtils.isEmpty(captchaCode.get())) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        AppLoginRequest request = new AppLoginRequest();
        request.type = 1;
        request.username = username.get();
        request.password = password.get();
        request.captcha = captchaCode.get();
        // Comes from the last getImgCode call; if no image was ever fetched, this is null.
        request.captchaId = captchaId;
        appLogin(request);
    }

    /**
     * Shared by password login (type 1) and WeChat login (type 2). A progress dialog is shown on
     * subscribe and dismissed in the success, error and completion callbacks. The response code
     * selects the next step: 0 stores the token and routes on, 10001 and 10002 reset the captcha,
     * 10003 opens mobile binding, and any other code goes to ErrorHandler and also resets the
     * captcha.
     */
    public void appLogin(AppLoginRequest appLoginRequest) {
        addSubscribe(model.appLogin(appLoginRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<AppLoginModel>>() {
                    @Override
                    public void accept(BaseResponse<AppLoginModel> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // The stored token is the type and the access token joined by one
                                // space; for example, type "Bearer" and token "abc" give "Bearer
                                // abc".
                                UserManager.getInstance().setToken(response.getData().getTokenType() + " " + response.getData().getAccessToken());
                                Messenger.getDefault().sendNoMsg("MSG_REFRESH_TOKEN");
                                Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                                Messenger.getDefault().sendNoMsg("MSG_REFRESH_HOME");
                                // The run module defaults to 0. Values 0 and 1 open the pattern
                                // lock prompt and then close this screen; 2 only closes it; 3
                                // opens the prompt and loads the merchant list, which decides
                                // whether to close. Any other value skips the prompt and closes.
                                int runModule = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
                                if (runModule < 2) {
                                    startActivity(PatternLockPromptActivity.class);
                                }
                                if (runModule == 3) {
                                    //商户
                                    getMerchantList();
                                } else {
                                    finish();
                                }
                            }
                        } else if (response.getCode() == 10001) {
                            ToastUtils.showLong("登录失败");
                            // The server will not accept the same captcha twice here, so the typed
                            // code is cleared and a new image with a new id is requested.
                            captchaCode.set("");
                            getImgCode();
                        } else if (response.getCode() == 10002) {
                            ToastUtils.showLong("无效验证码");
                            captchaCode.set("");
                            getImgCode();
                        } else if (response.getCode() == 10003) {
                            // The first non-empty identifier wins: openId (sent with unionId),
                            // then access_token, then access_code. If none is present, or data is
                            // null, nothing happens and the screen stays open.
                            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getOpenId())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("openId", response.getData().getOpenId());
                                bundle.putString("unionId", response.getData().getUnionId());
                                startActivity(BindMobileActivity.class, bundle);
                                finish();
                            } else if (response.getData() != null && !TextUtils.isEmpty(response.getData().getAccess_token())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("access_token", response.getData().getAccess_token());
                                startActivity(BindMobileActivity.class, bundle);
                                finish();
                            } else if (response.getData() != null && !TextUtils.isEmpty(response.getData().getAccess_code())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("access_code", response.getData().getAccess_code());
                                startActivity(BindMobileActivity.class, bundle);
                                finish();
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                            captchaCode.set("");
                            getImgCode();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors reach the user as a toast; any other error
                        // just closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    public SpannableString getAgreeContent() {
        // The span offsets below depend on this exact text. In this 22-character string, the user
        // agreement title with its brackets takes indices 7 to 14 and the privacy title takes 16
        // to 21. If the wording changes, both ranges must be recounted.
        final SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》及《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //click 用户服务
                saveEvent("用户协议", "FZ10008");
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.portal.example/setting/userProtocol");
                bundle.putString("title", "用户服务协议");
                startActivity(WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // White text with no underline makes the links look like the rest of the line
                // while still being clickable.
                ds.setColor(Color.parseColor("#FFFFFF"));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                saveEvent("隐私政策", "FZ10009");
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.portal.example/setting/secrecy");
                bundle.putString("title", "隐私政策");
                startActivity(WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFFFFF"));
                ds.setUnderlineText(false);
            }
        }, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * No progress dialog is shown, because this also runs silently from the constructor. When
     * toggleAlipay is true, the Alipay state flips only after the auth info has been stored, so
     * the view never sees the flip before the data is ready.
     */
    public void getAliPayAuthInfo(boolean toggleAlipay) {
        Map<String, Object> map = new HashMap<>();
        addSubscribe(model.getAliPayAuthInfo(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Stored whatever the response code is; a failed response can leave this
                        // field null.
                        aliPayAuthInfo = response.getData();
                        if(toggleAlipay){
                            uiState.alipayChecked.setValue(uiState.alipayChecked.getValue() == null || !uiState.alipayChecked.getValue());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    public void getImgCode() {
        Map<String, Object> map = new HashMap<>();
        // A new id is made before the request, so a login sent while this fetch is in flight
        // already carries the new id.
        captchaId = UUID.randomUUID().toString();
        map.put("captchaId", captchaId);
        addSubscribe(model.getImgCode(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) throws Exception {
                        dismissDialog();
                        // Reads the whole response body into memory before notifying the view, so
                        // captchaImage is complete when captchaLoaded changes.
                        captchaImage = response.bytes();
                        uiState.captchaLoaded.setValue(uiState.captchaLoaded.getValue() == null || !uiState.captchaLoaded.getValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    /**
     * Skipped when no token is stored, because the merchant list depends on a logged-in user.
     */
    public void getMerchantList(){
        String token = UserManager.getInstance().getToken();
        if(TextUtils.isEmpty(token)){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        addSubscribe(model.getMerchantList(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<MerchantAccountModel>>() {
                    @Override
                    public void accept(BaseResponse<MerchantAccountModel> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                //判断商家
                                if(response.getData().isMerchant()){
                                    //设置商家列表信息
                                    if(response.getData().getMerchantList()!=null&&response.getData().getMerchantList().size()>0){
                                        ArrayList<MerchantListModel> merchantList = response.getData().getMerchantList();
                                        // The first merchant is the default; the loop then
                                        // replaces it with any entry whose payment id equals the
                                        // saved one. The loop does not stop early, so the last
                                        // match wins. For example, with saved id P2 and list [P1,
                                        // P2], the chosen entry is P2.
                                        MerchantListModel info = merchantList.get(0);
                                        if(!StringUtils.isNull(MerchantManager.getInstance().getPaymentId())){
                                            for (int i = 0; i < response.getData().getMerchantList().size(); i++) {
                                                if(TextUtils.equals(MerchantManager.getInstance().getPaymentId(),response.getData().getMerchantList().get(i).getPaymentId())){
                                                    info = response.getData().getMerchantList().get(i);
                                                }
                                            }
                                        }
                                        // The chosen entry and its payment id are saved together,
                                        // so the next login picks the same merchant if it is still
                                        // listed.
                                        MerchantManager.getInstance().setInfo(info);
                                        MerchantManager.getInstance().setPaymentId(info.getPaymentId());
                                    }
                                    finish();
                                }else{
                                    // Saving 2 means the next successful login takes the plain
                                    // close path in appLogin instead of loading the merchant list
                                    // again.
                                    SpUtils.getInstance().put("SP_RUN_MODULE", 2);
                                    startActivity(LifeMainActivity.class);
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each successful WeChat result with a non-empty result string is sent as a type 2 login
        // using that string as the WeChat code; failed or empty results are ignored.
        wxLoginSubscription = EventBus.getDefault()
                .toObservable(WeChatLoginResult.class)
                .subscribe(new Consumer<WeChatLoginResult>() {
                    @Override
                    public void accept(WeChatLoginResult result) throws Exception {
                        if (result != null && result.isSuccess() && !TextUtils.isEmpty(result.getResult())) {
                            AppLoginRequest request = new AppLoginRequest();
                            request.type = 2;
                            request.wx_code = result.getResult();
                            appLogin(request);
                        }
                    }
                });
        // Registered with RxSubscriptions so it can be removed through removeRxBus using the same
        // handle.
        RxSubscriptions.add(wxLoginSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(wxLoginSubscription);
    }

    public void saveEvent(String itemName, String itemCode) {
        // Only the item name and code change between calls; the page and module identifiers are
        // fixed for this screen.
        EventReportHelper.saveEvent("登录", "M001", "密码登录", "AZ10002", itemName, itemCode);
    }
}
