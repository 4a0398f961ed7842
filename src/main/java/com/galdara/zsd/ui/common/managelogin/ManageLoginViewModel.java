/*
 * Sends scan-login results to the server for the stored `uuid`: 1 when the screen opens, 3 on
 * confirm and 2 on reject or on the toolbar's left action. `scanLogin` decides from the result
 * code and the server reply whether the screen closes.
 */
package com.galdara.zsd.ui.common.managelogin;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ManageLoginViewModel extends ToolbarViewModel<SmartCityApiService> {
    public String uuid;

    public ManageLoginViewModel(@NonNull Application application, SmartCityApiService smartCityApiService) {
        super(application, smartCityApiService);
        initToolbar();
    }

    /**
     * Leaving through the toolbar's left action is reported as a rejection; the screen closes from
     * the response handler, not here.
     */
    @Override
    protected void onLeftFinish() {
        scanLogin(2);
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("登录确认");
    }

    public void scanLogin(int result) {
        Map<String, Object> hashMap = new HashMap<>();
        // The result is sent as a string, e.g. "3" for confirm.
        hashMap.put("result", String.valueOf(result));
        hashMap.put("uuid", uuid);
        addSubscribe(model.scanLogin(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(disposable -> {})
                .subscribe(response -> {
                    // On a non-zero server code, only a rejection (2) closes the screen. On
                    // success, every result except 1 closes it, so a confirm (3) or reject (2)
                    // ends the screen while the initial 1 keeps it open.
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        if (result == 2) {
                            finish();
                        }
                    } else {
                        if (result != 1) {
                            finish();
                        }
                    }
                }, throwable -> {
                    // On a request failure only a rejection closes the screen, so a failed confirm
                    // leaves it open for another try.
                    if (result == 2) {
                        finish();
                    }
                    // Only `ResponseThrowable` errors show a toast and go to `ErrorHandler`; other
                    // error types show nothing here.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable)throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {// 请求完成
                }));
    }

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            scanLogin(3);
        }
    });

    public BindingCommand rejectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            scanLogin(2);
        }
    });

}
