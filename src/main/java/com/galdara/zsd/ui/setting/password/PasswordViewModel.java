/*
 * Holds the password reset form state and the three network calls behind it. getImgCode fetches a
 * captcha image under a fresh random captchaId, getSmsCodeCaptcha sends the typed captcha with
 * that id to request an SMS code, and setPassword submits the SMS code and new password, closing
 * the screen on success. Results reach the activity through UiEvents. Each request passes through
 * the RxUtils scheduling and exception transformers, is registered with addSubscribe, and shows a
 * loading dialog while it runs.
 */
package com.galdara.zsd.ui.setting.password;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.request.SetPasswordRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.MutableLiveEvent;
import unnamed.RegexUtils;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class PasswordViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Set by the activity from intent extras after construction and read only by saveEvent, so
     * they are null until initData runs.
     */
    public String appName;
    public String appCode;
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> captchaCode = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    /**
     * Raw image bytes from the last successful captcha response, loaded by the activity's Glide
     * call when captchaLoaded fires.
     */
    public byte[] captchaImage;
    /**
     * Regenerated on every getImgCode call, so an SMS request always pairs the typed captcha with
     * the most recently requested image id.
     */
    private String captchaId;
    /**
     * Starts false so the password field is masked; toggleVisibleCommand negates it.
     */
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(false);
    public UiEvents uiEvents = new UiEvents();

    /**
     * Each event is fired as setValue(previous == null || !previous), so the value goes null →
     * true, then true → false, then false → true. Each emission therefore differs from the last,
     * and observers react to the emission, not the value.
     */
    public static class UiEvents {
        //获取验证码事件
        public MutableLiveEvent<Boolean> captchaLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> smsSent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> passwordVisibleChanged = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> keyboardHide = new MutableLiveEvent<>();
    }

    /**
     * A tap reports the event, then replaces the image and captchaId; the typed captcha field is
     * left as it was.
     */
    public BindingCommand captchaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("获取图形验证码");
            getImgCode();
        }
    });

    public BindingCommand toggleVisibleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            passwordVisible.set(!passwordVisible.get());
            // Fired after passwordVisible changes, so the activity reads the new state when it
            // applies the transformation.
            uiEvents.passwordVisibleChanged.setValue(uiEvents.passwordVisibleChanged.getValue() == null
                    || !uiEvents.passwordVisibleChanged.getValue());
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // keyboardHide fires before validation, so the loading dialog is hidden even when a
            // check fails and returns early.
            uiEvents.keyboardHide.setValue(uiEvents.keyboardHide.getValue() == null
                    || !uiEvents.keyboardHide.getValue());
            // Checks run in order: SMS code, empty password, then RegexUtils.rexCheckPassword. The
            // first failing check shows its toast and stops submission.
            if (TextUtils.isEmpty(smsCode.get())) {
                ToastUtils.showLong("请输入验证码");
                return;
            } else if (TextUtils.isEmpty(newPassword.get())) {
                ToastUtils.showLong("请输入8-16位新密码");
                return;
            } else if (!RegexUtils.rexCheckPassword(newPassword.get())){
                ToastUtils.showLong("请输入正确规则的密码");
                return;
            }
            saveEvent("修改密码");
            // Only the SMS code and new password go into the request; the phone number is not part
            // of it.
            SetPasswordRequest request = new SetPasswordRequest();
            request.code = smsCode.get();
            request.password = newPassword.get();
            setPassword(request);
        }
    });


    public PasswordViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
        // Pre-fills the phone from the logged-in user so the activity's phone check passes without
        // typing; with no user or no cellphone, phone stays null and the activity asks for it.
        if (null != UserManager.getInstance().getInfo()
                && !TextUtils.isEmpty(UserManager.getInstance().getInfo().getCellphone())) {
            phone.set(UserManager.getInstance().getInfo().getCellphone());
        }
    }

    public void getImgCode() {
        Map<String, Object> params = new HashMap<>();
        // A new random UUID string ties this image to the next SMS request.
        captchaId = UUID.randomUUID().toString();
        params.put("captchaId", captchaId);
        this.addSubscribe(this.model.getImgCode(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shows on subscribe; the success, error and complete paths
                        // each dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody body) throws Exception {
                                   dismissDialog();
                                   // body.bytes() reads the whole response body into memory before
                                   // the captchaLoaded event fires.
                                   byte[] bytes = body.bytes();
                                   captchaImage = bytes;
                                   uiEvents.captchaLoaded.setValue(uiEvents.captchaLoaded.getValue() == null
                                           || !uiEvents.captchaLoaded.getValue());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   // Only a ResponseThrowable is shown to the user; any other
                                   // throwable just closes the dialog.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }));
    }

    /**
     * Sends the typed captcha together with the captchaId saved by the last getImgCode call.
     */
    public void getSmsCodeCaptcha() {
        Map<String, Object> params = new HashMap<>();
        params.put("captcha", captchaCode.get());
        params.put("captchaId", captchaId);
        params.put("cellphone", "");
        this.addSubscribe(this.model.getSmsCodeCaptcha(params)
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
                                   // Code 0 means success: smsSent fires to start the countdown,
                                   // and any text in data is shown. Any other code shows msg if
                                   // present, and the button stays usable.
                                   if (response.getCode() != 0) {
                                       if (!TextUtils.isEmpty(response.getMsg())) {
                                           ToastUtils.showShort(response.getMsg());
                                       }
                                   } else {
                                       uiEvents.smsSent.setValue(uiEvents.smsSent.getValue() == null
                                               || !uiEvents.smsSent.getValue());
                                       if (!TextUtils.isEmpty(response.getData())) {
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
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }));
    }

    /**
     * Hides the right text, right icon and left finish controls, leaving only the title.
     */
    public void initToolbar() {
        //初始化标题栏
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("密码设置");
    }

    /**
     * Category, module ids and page name are fixed, and the app name and code come from the
     * intent; only menuName varies per action.
     */
    public void saveEvent(String menuName) {
        EventReportHelper.saveEvent("个人", "M002", appName, appCode, "密码设置", "FZ10012", menuName);
    }

    public void setPassword(SetPasswordRequest request) {
        this.addSubscribe(this.model.setPassword(request)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   dismissDialog();
                                   // A non-zero code is handed to ErrorHandler.responseFail with
                                   // true; code 0 closes the screen through finish().
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                   } else {
                                       finish();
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
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }));
    }

}
