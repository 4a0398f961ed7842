/*
 * Turns the outcome of the face SDK's login step into the next action. On success it starts the
 * verification screen on the observer's activity and passes itself to a new
 * FaceVerifyResultCallback. On failure it writes code -1 and the error text into the shared bean
 * and sends it as JSON to the page callback stored on the view model, if one is set.
 */
package com.galdara.zsd.ui.common.webview;

import com.google.gson.Gson;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

class FaceLoginCallback implements WbCloudFaceVerifyLoginListener {
    /**
     * The beans, input and Gson are per-run objects made by FaceVerifyObserver;
     * FaceVerifyResultCallback later fills and serializes these same instances.
     */
    final FaceVerifyObserver observer;
    final AppCallBackBean bean;
    final AppCallBackDataBean dataBean;
    final WbCloudFaceVerifySdk.InputData inputData;
    final Gson gson;

    FaceLoginCallback(FaceVerifyObserver observer, AppCallBackBean bean, AppCallBackDataBean dataBean, WbCloudFaceVerifySdk.InputData inputData, Gson gson) {
        this.observer = observer;
        this.bean = bean;
        this.dataBean = dataBean;
        this.inputData = inputData;
        this.gson = gson;
    }

    @Override
    public void onLoginSuccess() {
        // 登录成功后开始刷脸识别
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(observer.activity, new FaceVerifyResultCallback(this));
    }

    @Override
    public void onLoginFailed(WbFaceError error) {
        bean.code = -1;
        bean.msg = error.toString();
        if (observer.activity.viewModel.faceVerifyCallback != null) {
            observer.activity.viewModel.faceVerifyCallback.onCallBack(gson.toJson(bean));
        }
    }
}
