/*
 * Drives a login screen: it validates phone and SMS-code input, fetches image captchas and SMS
 * codes, and sends login requests that also carry WeChat codes arriving on an event bus. Each
 * network call follows the same Rx pipeline: scheduler and exception transformers, a loading
 * dialog on subscribe, a success consumer, an error consumer and a completion action. A successful
 * login stores the token, broadcasts refresh messages, and branches on the stored run-module value
 * to either close the screen or load the merchant list. UI changes reach the view through the
 * UiState live events, which are flipped rather than set so each change is new.
 */
package com.galdara.zsd.ui.login.login;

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
import com.galdara.zsd.ui.login.account.AccountLoginActivity;
import com.galdara.zsd.ui.login.bindmobile.BindMobileActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockPromptActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.EventReportHelper;
import unnamed.MerchantManager;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxSubscriptions;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * Its model field, typed by the generic parameter, is the API service that every request in this
 * class goes through.
 */
public class LoginViewModel extends BaseViewModel<SmartCityApiService> {
    public String content;

    //支付宝授权信息
    public String aliPayAuthInfo;
    //网络身份认证的业务流水号
    public String pendingMessage;

    /**
     * Starts false; the SMS login and the WeChat and Alipay commands all check it first and stop
     * with a toast while it is unchecked.
     */
    public ObservableField<Boolean> agreeChecked = new ObservableField<>(false);

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> captcha = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();

    //图形验证码图片
    public byte[] captchaImage;
    /**
     * Created fresh by each getImgCode call and sent with the SMS request, so the server can match
     * the typed captcha to the image last shown; it stays null until the first image request.
     */
    private String captchaId;

    public UiState uiState = new UiState();

    /**
     * Each event below is "toggled", never set to a fixed value: null becomes true, true becomes
     * false, false becomes true, so every trigger differs from the previous value and observers
     * see a change.
     */
    public static class UiState {
        //刷新图片验证码
        public MutableLiveEvent<Boolean> imgCodeLoaded = new MutableLiveEvent<>();
        //短信验证码发送
        public MutableLiveEvent<Boolean> smsCodeSent = new MutableLiveEvent<>();
        //切换微信
        public MutableLiveEvent<Boolean> wechatSelected = new MutableLiveEvent<>();
        //切换支付宝
        public MutableLiveEvent<Boolean> aliPaySelected = new MutableLiveEvent<>();

        public MutableLiveEvent<Boolean> rememberFlag = new MutableLiveEvent<>();
    }

    public BindingCommand toggleFlagCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the remember flag with the same toggle rule as the UiState events, so the
            // first tap on a null value sets it to true.
            uiState.rememberFlag.setValue(uiState.rememberFlag.getValue() == null || !uiState.rememberFlag.getValue());
        }
    });

    public BindingCommand captchaCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Logs the tap before requesting a new image; getImgCode also replaces captchaId, so
            // any captcha typed for the old image no longer matches.
            saveEvent("获取图形验证码", "FZ10003");
            getImgCode();
        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("登录", "FZ10002");
            // All validation happens inside enterLogin, so this command only logs the tap and
            // delegates.
            enterLogin();
        }
    });

    public BindingCommand accountLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("密码登录", "FZ10007");
            // Opens the password login screen and closes this one, so going back does not return
            // here.
            startActivity(AccountLoginActivity.class);
            finish();
        }
    });

    public BindingCommand wechatLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // agreeChecked is initialised to false, so get() does not return null unless the field
            // is later set to null.
            if (!agreeChecked.get()) {
                ToastUtils.showShort("请勾选同意协议");
                return;
            }
            saveEvent("微信登录", "FZ10005");
            // Only signals the view to start WeChat authorisation; the login itself happens later,
            // when a WeChatLoginResult arrives through registerRxBus.
            uiState.wechatSelected.setValue(uiState.wechatSelected.getValue() == null || !uiState.wechatSelected.getValue());
        }
    });

    public BindingCommand aliPayLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!agreeChecked.get()) {
                ToastUtils.showShort("请勾选同意协议");
                return;
            }
            // Unlike the WeChat command, this one logs no event before signalling the view; the
            // auth info it relies on is fetched in the constructor.
            uiState.aliPaySelected.setValue(uiState.aliPaySelected.getValue() == null || !uiState.aliPaySelected.getValue());
        }
    });

    public BindingCommand toggleAgreeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Inverts the checkbox state; the view's binding reflects the new value.
            agreeChecked.set(!agreeChecked.get());
        }
    });

    /**
     * Checks input in a fixed order (agreement, empty phone, phone format, empty SMS code) and
     * stops at the first failure with one toast, so only one message is shown at a time.
     */
    private void enterLogin() {
        if (!agreeChecked.get()) {
            ToastUtils.showShort("请勾选同意协议");
            return;
        }

        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        // The phone is trimmed before checking, so "  12345678901 " passes: the trimmed value has
        // 11 characters and starts with "1". A 10-digit value, or one starting with "2", fails
        // here.
        if (phone.get().trim().length() != 11 || !phone.get().trim().startsWith("1")) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showShort("请输入您的验证码");
            return;
        }
        // The type 0 request carries the trimmed phone and the SMS code as typed; the image
        // captcha is not part of it.
        AppLoginRequest request = new AppLoginRequest();
        request.type = 0;
        request.cellphone = phone.get().trim();
        request.smsCode = smsCode.get();
        appLogin(request);
    }

    /**
     * Shared by SMS login and by WeChat login from registerRxBus, so each outcome branch below
     * must suit both request types.
     */
    public void appLogin(AppLoginRequest request) {
        // doOnSubscribe(this) hands the subscription to the view model itself, and addSubscribe
        // keeps the result, so both hold on to this request.
        addSubscribe(model.appLogin(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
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
                                   // Code 0 with null data does nothing further: the dialog is
                                   // already closed and the screen stays open.
                                   if (response.getCode() == 0) {
                                       if (response.getData() != null) {
                                           // The stored token joins the token type and access
                                           // token with one space, so type "T" and token "X" give
                                           // "T X".
                                           UserManager.getInstance().setToken(response.getData().getTokenType() + " " + response.getData().getAccessToken());
                                           // These three messages are sent after the token is
                                           // stored, so any listener that reloads in response
                                           // already sees the new token.
                                           Messenger.getDefault().sendNoMsg("MSG_REFRESH_TOKEN");
                                           Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                                           Messenger.getDefault().sendNoMsg("MSG_REFRESH_HOME");
                                           // The run-module value defaults to 0 when nothing is
                                           // stored. Values 0 and 1 open the pattern-lock prompt
                                           // and then close this screen, 2 only closes it, and 3
                                           // skips the prompt and calls getMerchantList, which
                                           // decides whether to close.
                                           int runModule = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
                                           if (runModule < 2) {
                                               startActivity(PatternLockPromptActivity.class);
                                           }
                                           if (runModule == 3) {
                                               getMerchantList();
                                           } else {
                                               finish();
                                           }
                                       }
                                   } else if (response.getCode() == 10001) {
                                       // Codes 10001 and 10002 both clear the typed captcha and
                                       // load a new image, since getImgCode issues a new captchaId
                                       // and the old answer would not match it.
                                       ToastUtils.showLong("登录失败");
                                       captcha.set("");
                                       getImgCode();
                                   } else if (response.getCode() == 10002) {
                                       ToastUtils.showLong("无效验证码");
                                       captcha.set("");
                                       getImgCode();
                                   } else if (response.getCode() == 10003) {
                                       // The first non-empty value among openId, access_token and
                                       // access_code is passed to the bind-mobile screen under its
                                       // own key. openId also brings unionId along. If all three
                                       // are empty, nothing happens and this screen stays open.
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
                                       // Any other code goes to the shared failure handler and
                                       // resets the captcha the same way as codes 10001 and 10002.
                                       ErrorHandler.responseFail(response, true);
                                       captcha.set("");
                                       getImgCode();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   //请求失败事件
                                   dismissDialog();
                                   // Only ResponseThrowable errors produce a toast and reach
                                   // ErrorHandler; any other throwable just closes the dialog.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }
                        , new Action() {
                            // dismissDialog is called on success, on error and on completion, so
                            // the dialog closes whichever way the request ends.
                            @Override
                            public void run() throws Exception {
                                //请求完成事件
                                dismissDialog();
                            }
                        })
        );
    }

    /**
     * Builds the agreement sentence with two tappable spans, each opening WebviewActivity with its
     * own url and title and logging its own event.
     */
    public SpannableString getAgreeContent() {
        // Character indices: 7–14 hold the first bracketed title 《用户服务协议》 and 16–21 the second
        // 《隐私政策》, with 及 at 15; the string has 22 characters.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》及《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                saveEvent("用户协议", "FZ10008");
                Bundle protocol = new Bundle();
                protocol.putString("url", "https://h5.app.example/setting/userProtocol");
                protocol.putString("title", "用户服务协议");
                startActivity(WebviewActivity.class, protocol);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // White text without underline keeps the links in the sentence's style; the host
                // TextView still needs a movement method for the taps to register.
                ds.setColor(Color.parseColor("#FFFFFF"));
                ds.setUnderlineText(false);
            }
        };
        // With end index 15 excluded, this span covers characters 7 to 14, the whole first
        // bracketed title including both brackets.
        spannableString.setSpan(clickableSpan, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                saveEvent("隐私政策", "FZ10009");
                Bundle protocol = new Bundle();
                protocol.putString("url", "https://h5.app.example/setting/secrecy");
                protocol.putString("title", "隐私政策");
                startActivity(WebviewActivity.class, protocol);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFFFFF"));
                ds.setUnderlineText(false);
            }
        };
        // End index 22 equals the string length, so the span reaches the last character; a larger
        // end would throw when the span is set.
        spannableString.setSpan(clickableSpan1, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Called with false from the constructor to cache the auth info in the background. With true,
     * it also signals the view once the info has arrived.
     */
    public void getAliPayAuthInfo(final boolean toggleAliPay) {
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.getAliPayAuthInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Left empty on purpose, so this request shows no loading dialog; the
                    // constructor can start it without blocking the screen.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   // The data is stored whatever the response code is, so a failed
                                   // response can leave aliPayAuthInfo null.
                                   aliPayAuthInfo = response.getData();
                                   // The signal is sent only after aliPayAuthInfo is assigned, so
                                   // an observer that reacts to it reads the new value.
                                   if (toggleAliPay) {
                                       uiState.aliPaySelected.setValue(uiState.aliPaySelected.getValue() == null || !uiState.aliPaySelected.getValue());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   //请求失败事件
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                                //请求完成事件
                            }
                        })
        );
    }

    /**
     * The server is asked for an image under a new random captchaId, which getSmsCodeCaptcha later
     * sends back with the typed answer.
     */
    public void getImgCode() {
        Map<String, Object> map = new HashMap<>();
        // The id is replaced before the request starts, so if an older image response arrives
        // late, its picture no longer matches the id that will be sent.
        captchaId = UUID.randomUUID().toString();
        map.put("captchaId", captchaId);

        addSubscribe(model.getImgCode(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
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
                                   // Reads the whole response body into memory before signalling,
                                   // so observers of imgCodeLoaded find the finished bytes in
                                   // captchaImage.
                                   captchaImage = response.bytes();
                                   uiState.imgCodeLoaded.setValue(uiState.imgCodeLoaded.getValue() == null || !uiState.imgCodeLoaded.getValue());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   //请求失败事件
                                   dismissDialog();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                                //请求完成事件
                                dismissDialog();
                            }
                        })
        );
    }

    /**
     * Only called from appLogin when the run-module value is 3. It picks the active merchant, or
     * switches the app to the value-2 module when the account is not a merchant.
     */
    public void getMerchantList() {
        // With no stored token the request is skipped and this screen stays open.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.getMerchantList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<MerchantAccountModel>>() {
                               @Override
                               public void accept(BaseResponse<MerchantAccountModel> response) throws Exception {
                                   dismissDialog();
                                   if (response.getCode() == 0) {
                                       if (response.getData() != null) {
                                           if (response.getData().isMerchant()) {
                                               // A merchant account with a null or empty list skips
                                               // the selection but still closes the screen, leaving
                                               // MerchantManager's stored info unchanged.
                                               if (response.getData().getMerchantList() != null && response.getData().getMerchantList().size() > 0) {
                                                   ArrayList<MerchantListModel> merchantList = response.getData().getMerchantList();
                                                   // This local variable hides the model field for the
                                                   // rest of the block. The first merchant is the
                                                   // default, and a stored paymentId that matches
                                                   // overrides it.
                                                   MerchantListModel model = merchantList.get(0);
                                                   if (!StringUtils.isNull(MerchantManager.getInstance().getPaymentId())) {
                                                       // The loop does not break, so if several entries
                                                       // share the stored paymentId, the last one is
                                                       // chosen; with no match, the first entry is kept.
                                                       for (int i = 0; i < response.getData().getMerchantList().size(); i++) {
                                                           if (TextUtils.equals(MerchantManager.getInstance().getPaymentId(), response.getData().getMerchantList().get(i).getPaymentId())) {
                                                               model = response.getData().getMerchantList().get(i);
                                                           }
                                                       }
                                                   }
                                                   MerchantManager.getInstance().setInfo(model);
                                                   MerchantManager.getInstance().setPaymentId(model.getPaymentId());
                                               }
                                               finish();
                                           } else {
                                               // Saving 2 before opening LifeMainActivity means a
                                               // later login takes the value-2 path and just
                                               // closes. This branch does not close the login
                                               // screen itself.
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
                                   //请求失败事件
                                   dismissDialog();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                                //请求完成事件
                                dismissDialog();
                            }
                        })
        );
    }

    public LoginViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Starts loading the Alipay auth info as soon as the view model exists, so it is usually
        // ready before the user taps the Alipay button.
        getAliPayAuthInfo(false);
    }

    /**
     * @param page 埋点事件名称
     * @param id   埋点事件ID
     */
    public void saveEvent(String page, String id) {
        // The first four arguments are fixed for every event from this screen; only the last two
        // vary with the caller.
        EventReportHelper.saveEvent("登录", "M001", "验证码登录", "AZ10001", page, id);
    }

    /**
     * Sends the typed captcha with the current captchaId and the trimmed phone; none is validated
     * first, so null values go to the server as they are.
     */
    public void getSmsCodeCaptcha() {
        saveEvent("发送验证码", "FZ10001");
        Map map = new HashMap<>();
        map.put("captcha", captcha.get());
        map.put("captchaId", captchaId);
        // A null phone is sent as null rather than trimmed, which avoids a NullPointerException.
        map.put("cellphone", phone.get() == null ? null : phone.get().trim());

        addSubscribe(model.getSmsCodeCaptcha(map)
                .compose(RxUtils.schedulersTransformer())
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
                                   if (response.getCode() == 0) {
                                       // The sent event fires only for code 0, and the data
                                       // string, when present, is shown as the success toast.
                                       uiState.smsCodeSent.setValue(uiState.smsCodeSent.getValue() == null || !uiState.smsCodeSent.getValue());
                                       if (!TextUtils.isEmpty(response.getData())) {
                                           ToastUtils.showShort(response.getData());
                                       }
                                   } else {
                                       // A failure with an empty message shows nothing, and the
                                       // captcha is not refreshed, unlike a failed login.
                                       if (!TextUtils.isEmpty(response.getMsg())) {
                                           ToastUtils.showShort(response.getMsg());
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   //请求失败事件
                                   dismissDialog();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                                //请求完成事件
                                dismissDialog();
                            }
                        })
        );
    }

    /**
     * Kept so removeRxBus can hand back the same subscription it registered.
     */
    private Disposable rxBusDisposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // WeChat results from anywhere in the app reach this view model while it is registered.
        // Only a successful result with a non-empty code starts a type 2 login carrying that code
        // as wx_code; anything else is ignored.
        rxBusDisposable = EventBus.getDefault().toObservable(WeChatLoginResult.class)
                .subscribe(new Consumer<WeChatLoginResult>() {
                    @Override
                    public void accept(WeChatLoginResult weChatLoginResult) throws Exception {
                        if (weChatLoginResult != null) {
                            if (weChatLoginResult.isSuccess()) {
                                if (!TextUtils.isEmpty(weChatLoginResult.getResult())) {
                                    AppLoginRequest request = new AppLoginRequest();
                                    request.type = 2;
                                    request.wx_code = weChatLoginResult.getResult();
                                    appLogin(request);
                                }
                            }
                        }
                    }
                });
        // Registered with RxSubscriptions so the subscription can be removed by removeRxBus;
        // registering twice without removing would replace the stored reference and keep two
        // subscriptions alive.
        RxSubscriptions.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription saved by registerRxBus, so it must come after registration to
        // stop the WeChat listener.
        RxSubscriptions.remove(rxBusDisposable);
    }
}
