/*
 * Converts the SDK's final verification result into the JSON reply the web page expects. It holds
 * no state of its own and reads the bean, data bean, input and Gson through the FaceLoginCallback
 * that created it, so each run writes into the beans made for that run. A null result sends
 * nothing.
 */
package com.galdara.zsd.ui.common.webview;

import unnamed.LogUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

class FaceVerifyResultCallback implements WbCloudFaceVerifyResultListener {
    final FaceLoginCallback loginCallback;

    FaceVerifyResultCallback(FaceLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onFinish(final WbFaceVerifyResult result) {
        // 取出本次核身的结果信息
        if (result != null) {
            // On success the reply carries code 0 and the order number taken from the input. The
            // stored page callback is then set to null, so any later result finds no callback; the
            // failure branch keeps the callback set.
            if (result.isSuccess()) {
                if (loginCallback.observer.activity.viewModel.faceVerifyCallback != null) {
                    loginCallback.bean.code = 0;
                    loginCallback.bean.msg = "";
                    loginCallback.dataBean.orderNo = loginCallback.inputData.orderNo;
                    loginCallback.bean.data = loginCallback.dataBean;
                    loginCallback.observer.activity.viewModel.faceVerifyCallback.onCallBack(loginCallback.gson.toJson(loginCallback.bean));
                }
                loginCallback.observer.activity.viewModel.faceVerifyCallback = null;
            } else {
                LogUtils.d("刷脸失败！");
                loginCallback.bean.code = -1;
                loginCallback.bean.msg = "刷脸失败！";
                if (loginCallback.observer.activity.viewModel.faceVerifyCallback != null) {
                    loginCallback.observer.activity.viewModel.faceVerifyCallback.onCallBack(loginCallback.gson.toJson(loginCallback.bean));
                }
            }
        }
    }
}
