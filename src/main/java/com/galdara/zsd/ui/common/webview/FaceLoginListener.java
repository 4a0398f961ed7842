/*
 * Listener for the login stage of the Tencent face-verify SDK. A failed login writes code -1 and
 * the error text into the bean and sends it to the view model's faceVerifyCallback. A successful
 * login starts the verification itself and hands this object to FaceVerifyResultListener. That
 * listener reads the bean, dataBean, inputData and gson fields to report the final result through
 * the same view model callback.
 */
package com.galdara.zsd.ui.common.webview;

import com.google.gson.Gson;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

class FaceLoginListener implements WbCloudFaceVerifyLoginListener {
    final WebviewActivity activity;
    final AppCallBackBean bean;
    final AppCallBackDataBean dataBean;
    final WbCloudFaceVerifySdk.InputData inputData;
    final Gson gson;

    FaceLoginListener(WebviewActivity activity, AppCallBackBean bean, AppCallBackDataBean dataBean, WbCloudFaceVerifySdk.InputData inputData, Gson gson) {
        this.activity = activity;
        this.bean = bean;
        this.dataBean = dataBean;
        this.inputData = inputData;
        this.gson = gson;
    }

    @Override
    public void onLoginFailed(final WbFaceError error) {
        bean.code = -1;
        bean.msg = error.toString();
        // The callback lives on the view model and may be null. In that case the failure is
        // recorded in the bean but not sent.
        if (activity.viewModel.faceVerifyCallback != null) {
            activity.viewModel.faceVerifyCallback.onCallBack(gson.toJson(bean));
        }
    }

    @Override
    public void onLoginSuccess() {
        // Verification starts only after login succeeds. Its outcome arrives later in
        // FaceVerifyResultListener.onFinish.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new FaceVerifyResultListener(FaceLoginListener.this));
    }
}
