/*
 * Holds the input state and network calls for binding a phone number to a login. getImgCode
 * creates a fresh captchaId and downloads the matching image. getSmsCodeCaptcha sends that id with
 * the typed captcha and phone number, so a captcha must be fetched before an SMS code is
 * requested. bindCommand validates the phone and SMS code, picks a login type from the credentials
 * the Activity supplied, and calls appLogin. On success, appLogin stores the token, broadcasts
 * refresh messages and closes the screen. Each request shows a loading dialog when subscribed and
 * dismisses it on result, error or completion.
 */
package com.galdara.zsd.ui.login.bindmobile;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.AppLoginModel;
import com.galdara.zsd.request.AppLoginRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import unnamed.ToastUtils;
import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.EventReportHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;

public class BindMobileViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Starts visible and is only ever switched off, by closeBannerCommand.
     */
    public ObservableField<Boolean> bannerVisible = new ObservableField<>(true);
    public ObservableField<String> cellphone = new ObservableField<>();//手机号码
    public ObservableField<String> imgCaptcha = new ObservableField<>();//图形验证码
    public ObservableField<String> smsCode = new ObservableField<>();//手机验证码
    /**
     * These are filled by the Activity from Intent extras after construction and may be null.
     */
    public String openId,unionId,accessToken,accessCode;
    /**
     * Replaced on every getImgCode call, so it always names the most recently requested image, and
     * it is the id later sent with the SMS request.
     */
    private String captchaId;
    /**
     * Raw image bytes of the last captcha. The Activity reads them when captchaRefreshed fires.
     */
    public byte[] captchaImage;
    public UiEvents uiEvents = new UiEvents();

    /**
     * The Boolean values in these events carry no meaning; observers react only to each new value
     * being set.
     */
    public static class UiEvents {
        public MutableLiveEvent<Boolean> captchaRefreshed = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> smsSent = new MutableLiveEvent<>();
    }

    public BindMobileViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();//初始化标题栏
    }

    public BindingCommand closeBannerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            bannerVisible.set(false);
        }
    });

    public BindingCommand refreshCaptchaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("获取图形验证码", "FZ10003");//上报事件
            getImgCode();
        }
    });

    public BindingCommand bindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The phone is trimmed before the checks. For example, " 12345678901 " trims to 11
            // characters starting with "1" and passes, while "2345678901" fails on length. The SMS
            // code is only checked for emptiness and is sent untrimmed.
            if (TextUtils.isEmpty(cellphone.get())) {
                ToastUtils.showShort("请输入您的手机号");
            } else if (cellphone.get().trim().length() != 11
                    || !cellphone.get().trim().startsWith("1")) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (TextUtils.isEmpty(smsCode.get())) {
                ToastUtils.showShort("请输入您的验证码");
            } else {
                saveEvent("提交手机号码", "FZ10004");//上报事件
                AppLoginRequest request=new AppLoginRequest();
                request.cellphone=cellphone.get().trim();
                request.smsCode=smsCode.get();

                // Credentials are checked in priority order: access code first, then access token,
                // then openId/unionId. If both an access code and an access token are present,
                // only type 12 with access_code is sent.
                if(!TextUtils.isEmpty(accessCode)){
                    request.type=12;
                    request.access_code=accessCode;
                }else if (!TextUtils.isEmpty(accessToken)){
                    request.type=7;
                    request.access_token=accessToken;
                }else{
                    // This fallback is also taken when openId and unionId are null, in which case
                    // both fields are sent as null.
                    request.type=2;
                    request.openId=openId;
                    request.unionId=unionId;
                }
                appLogin(request);
            }
        }
    });

    //登录接口
    public void appLogin(AppLoginRequest request) {
        // Same pipeline as the other requests: scheduling and exception transformers, then the
        // loading dialog is shown on subscribe.
        addSubscribe(model.appLogin(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<AppLoginModel>>() {
                    @Override
                    public void accept(BaseResponse<AppLoginModel> response) throws Exception {
                        dismissDialog();
                        // Any nonzero code is a failure. Codes 10001 and 10002 get fixed messages
                        // (login failed, invalid code); every other code goes to ErrorHandler.
                        if (response.getCode() != 0) {
                            if(response.getCode()==10001){
                                ToastUtils.showLong("登录失败");
                            }else if(response.getCode()==10002){
                                ToastUtils.showLong("无效验证码");
                            }else{
                                ErrorHandler.responseFail(response, true);
                            }
                        }else if(response.getData()!=null){
                            // The stored token is the token type, a space, then the access token;
                            // for example, type "Bearer" and token "abc" give "Bearer abc".
                            UserManager.getInstance().setToken(response.getData().getTokenType()+" "+response.getData().getAccessToken());
                            // The refresh messages are sent before finish(), so listeners
                            // elsewhere update with the new token while this screen closes.
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_TOKEN");//通知刷新Token
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");//通知刷新用户信息
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_HOME");//通知刷新首页
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors are shown to the user; any other throwable
                        // just closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On a normal stream, dismissDialog runs both in the result callback and
                        // here on completion.
                        dismissDialog();
                    }
                }));
    }

    //获取图形验证码
    public void getImgCode() {
        Map<String, Object> map = new HashMap<>();
        // Because a new id is generated before the download, the previously shown image is no
        // longer paired with the id used in the next SMS request.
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
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) throws Exception {
                        dismissDialog();
                        // bytes() reads the whole response body into memory before the event
                        // fires.
                        captchaImage = response.bytes();
                        // The value flips on every refresh: null becomes true, then false, then
                        // true, so each refresh sets a value different from the last.
                        uiEvents.captchaRefreshed.setValue(uiEvents.captchaRefreshed.getValue() == null
                                || !uiEvents.captchaRefreshed.getValue());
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

    //发送短信验证码
    public void getSmsCodeCaptcha() {
        // The event is reported before the request is sent, so it is logged even when the request
        // fails.
        saveEvent("发送验证码", "FZ10001");//上报事件
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", imgCaptcha.get());
        map.put("captchaId", captchaId);
        // cellphone.get() must be non-null here. The Activity's click handler checks this before
        // calling.
        map.put("cellphone", cellphone.get().trim());
        addSubscribe(model.getSmsCodeCaptcha(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        // On a nonzero code, the server message is shown if there is one, and
                        // smsSent is not fired, so no countdown starts.
                        if (response.getCode() != 0) {
                            if(!TextUtils.isEmpty(response.getMsg())){
                                ToastUtils.showShort(response.getMsg());//验证失败
                            }
                        } else {
                            // Flipping the value (null → true → false …) fires smsSent, which
                            // starts the countdown in the Activity.
                            uiEvents.smsSent.setValue(uiEvents.smsSent.getValue() == null || !uiEvents.smsSent.getValue());
                            // On success, the server's data string, if any, is shown as a toast.
                            if(!TextUtils.isEmpty(response.getData())){
                                ToastUtils.showShort(response.getData());
                            }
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

    //初始化标题栏
    public void initToolbar() {
        setRightTextVisible(View.GONE);//右边文字隐藏
        setRightIconVisible(View.GONE);//右边图标隐藏
        setTitleText("绑定手机");
    }

    /**
     * The first four arguments are fixed for this screen; only the field name and code vary
     * between calls.
     */
    public void saveEvent(String fieldName, String fieldCode) {
        EventReportHelper.saveEvent("登录", "M001", "微信登录", "AZ10003", fieldName, fieldCode);
    }

}
