/*
 * Sends an ad-click statistic to the server. adClickStatis builds an AdClickRequest from the given
 * code, attaches the current user's id when a session exists, and posts the request through the
 * model with the shared RxUtils transformers, registering the subscription through addSubscribe.
 * Only failures of type ResponseThrowable produce user-visible feedback.
 */
package com.galdara.zsd.ui.common.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.request.AdClickRequest;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class AdClickViewModel extends BaseViewModel<SmartCityApiService> {

    public AdClickViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    public void adClickStatis(String advertisingCode) {
        AdClickRequest request = new AdClickRequest();
        request.advertisingCode = advertisingCode;
        // Needs both a non-empty token and non-null user info; if either is missing, e.g. no
        // token, userId is left unset and the click is still reported.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo() != null) {
            request.userId = UserManager.getInstance().getId();
        }
        addSubscribe(model.adClickStatis(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe((new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        response.getCode();
                    }
                }), (new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Other throwable types are dropped; for a ResponseThrowable its message
                        // is toasted and ErrorHandler also receives it.
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                            ErrorHandler.responseThrowable(e);
                        }
                    }
                }), (new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })));
    }

}
