/*
 * Drives verification of the currently bound number. getSmsCodeCaptcha requests an SMS code and,
 * on success, posts countDownEvent. sendCodeCommand checks the number and code fields and calls
 * verifySms, whose success posts successEvent. Nothing is saved here; a verified code only lets
 * VerifyMobileActivity move on. Each request shows a loading dialog on subscribe and dismisses it
 * when a result, error or completion arrives.
 */
package com.galdara.zsd.ui.login.updatemobile;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class VerifyMobileViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public VerifyUiEvents events = new VerifyUiEvents();
    /**
     * Performs verification, not the code request. An empty number, a malformed number or an empty
     * code each stop with a toast before any request is made.
     */
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(mobile.get())) {
                ToastUtils.showShort("请输入您的手机号");
                return;
            }
            // Same rule as the Activity: after trimming, exactly 11 characters starting with "1".
            if (mobile.get().trim().length() == 11 && mobile.get().trim().startsWith("1")) {
                if (TextUtils.isEmpty(smsCode.get())) {
                    ToastUtils.showShort("请输入您的验证码");
                    return;
                }
                verifySms();
            } else {
                ToastUtils.showShort("请输入正确的手机号");
            }
        }
    });

    public VerifyMobileViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();
    }

    public void getSmsCodeCaptcha() {
        Map<String, Object> map = new HashMap<>();
        map.put("cellphone", "");
        addSubscribe(model.getUpBindingSms(map)//调用短信获取接口
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    // Posts a toggled value (null to true, then alternating) so each success
                    // reaches the observer, which starts the 60-second count-down and ignores the
                    // boolean.
                    if (response.isOk()) {
                        //start countDownTimer
                        events.countDownEvent.setValue(events.countDownEvent.getValue() == null || !events.countDownEvent.getValue());
                    }
                    // The server message is shown on success and failure alike.
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.showShort(response.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    // Only ResponseThrowable errors are shown and passed to ErrorHandler; other
                    // errors just close the dialog.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> dismissDialog()));
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("更改绑定手机号码验证");
    }

    public void verifySms() {
        Map<String, Object> map = new HashMap<>();
        map.put("cellphone", "");
        // The code is sent exactly as typed, without trimming.
        map.put("smsCode", smsCode.get());
        addSubscribe(model.verifySms(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())  .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(baseResponse -> {
                    dismissDialog();
                    if (baseResponse.isOk()) {
                        // Success toggles successEvent the same way, which makes the Activity open
                        // the new-number screen.
                        events.successEvent.setValue(events.successEvent.getValue() == null || !events.successEvent.getValue());
                    } else {
                        // A failed verification only shows the server message, if there is one;
                        // the fields keep their contents, so the user can correct the code and
                        // submit again.
                        if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> dismissDialog()));
    }

    /**
     * Single-shot signals read by VerifyMobileActivity; the boolean payload carries no meaning
     * beyond marking a new event.
     */
    public static class VerifyUiEvents {
        public MutableLiveEvent<Boolean> countDownEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> successEvent = new MutableLiveEvent<>();
    }
}
