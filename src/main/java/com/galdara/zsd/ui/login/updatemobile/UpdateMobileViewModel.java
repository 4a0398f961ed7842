/*
 * Holds the new number and SMS code bound from the layout and runs the rebinding requests as a
 * chain. getSmsCodeCaptcha requests a code; sendCodeCommand validates input and calls verifySms; a
 * successful verification calls setMobileNumber; a saved number broadcasts a user-info refresh and
 * posts successEvent. Each request shows a loading dialog on subscribe and dismisses it when a
 * result or error arrives. UI reactions go out through the two MutableLiveEvent fields in events,
 * which UpdateMobileActivity observes.
 */
package com.galdara.zsd.ui.login.updatemobile;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class UpdateMobileViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public UpdateUiEvents events = new UpdateUiEvents();
    public BindingCommand sendCodeCommand;

    public UpdateMobileViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        // Runs the verification step, not the code request. It checks the number with the same
        // 11-digit, leading-"1" rule as the Activity, then requires a non-empty code before
        // calling verifySms.
        sendCodeCommand = new BindingCommand<>(() -> {
            if (TextUtils.isEmpty(mobile.get())) {
                ToastUtils.showShort("请输入您的手机号");
                return;
            }
            if (mobile.get().trim().length() == 11 && mobile.get().trim().startsWith("1")) {
                if (TextUtils.isEmpty(smsCode.get())) {
                    ToastUtils.showShort("请输入您的验证码");
                    return;
                }
                verifySms();
            } else {
                ToastUtils.showShort("请输入正确的手机号");
            }
        });
        initToolbar();
    }

    public void getSmsCodeCaptcha() {
        Map<String, Object> map = new HashMap<>();
        // Handles a null field here; the Activity only checks for empty text before calling this
        // method.
        map.put("cellphone", mobile.get() == null ? null : mobile.get().trim());
        // doOnSubscribe(this) passes the subscription's Disposable to the ViewModel, which acts as
        // the Consumer.
        addSubscribe(model.getUpBindingSms(map)//调用短信获取接口
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    // Flipping the value gives every success a new value: null becomes true, then
                    // true becomes false, then false becomes true. The observer ignores the value
                    // and just starts the count-down.
                    if (response.isOk()) {
                        //start countDownTimer
                        events.countDownEvent.setValue(events.countDownEvent.getValue() == null || !events.countDownEvent.getValue());
                    }
                    // The server message is shown whether or not the request succeeded.
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.showShort(response.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    // Only ResponseThrowable errors produce a toast and go to ErrorHandler; any
                    // other error just closes the dialog.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> dismissDialog()));
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("变更手机号码验证");
    }

    public void setMobileNumber() {
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        // On the path through sendCodeCommand, mobile is non-null here, because an empty number
        // was rejected before verifySms called this.
        request.cellphone = mobile.get().trim();
        addSubscribe(model.setMobileNumber(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())  .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(mobileResponse -> {
                    dismissDialog();
                    // Any code other than 0 counts as a failure and goes to
                    // ErrorHandler.responseFail; only 0 posts success.
                    if (mobileResponse.getCode()!=0) {
                        ErrorHandler.responseFail(mobileResponse,true);
                    }else {
                        // Tells subscribers of MSG_REFRESH_USERINFO to reload user info; the
                        // message carries no payload.
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                        events.successEvent.setValue(events.successEvent.getValue() == null || !events.successEvent.getValue());
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> dismissDialog()));
    }

    public void verifySms() {
        Map<String, Object> map = new HashMap<>();
        // The number is trimmed, but the code is sent as typed.
        map.put("cellphone", mobile.get().trim());
        map.put("smsCode", smsCode.get());
        addSubscribe(model.verifySms(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())  .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(baseResponse -> {
                    dismissDialog();
                    if (baseResponse.isOk()) {
                        // Verification only unlocks the save; setMobileNumber writes the number in
                        // a separate request.
                        setMobileNumber();
                    } else {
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
                }, () -> { }));

    }

    /**
     * One-shot UI signals for the Activity: countDownEvent after a code is sent, successEvent
     * after the number is saved.
     */
    public static class UpdateUiEvents {
        public MutableLiveEvent<Boolean> countDownEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> successEvent = new MutableLiveEvent<>();

    }
}
