/*
 * Receives the final face verification result and reports it to the page through the view model's
 * faceVerifyCallback, reusing the bean and data held by the FaceLoginListener that started it.
 */
package com.galdara.zsd.ui.common.webview;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import unnamed.LogUtils;

class FaceVerifyResultListener implements WbCloudFaceVerifyResultListener {
    final FaceLoginListener loginListener;

    FaceVerifyResultListener(FaceLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * sdk内部流程完成后返回结果，此为最终结果，接入方可以开始本次业务流程
     */
    @Override
    public void onFinish(WbFaceVerifyResult result) {
        // A null result sends nothing and leaves the callback in place.
        if (result != null) {
            if (result.isSuccess()) {
                if (loginListener.activity.viewModel.faceVerifyCallback != null) {
                    loginListener.bean.code = 0;
                    loginListener.bean.msg = "";
                    // On success the order number from the SDK input is copied into dataBean,
                    // which is attached as the bean's data before serializing.
                    loginListener.dataBean.orderNo = loginListener.inputData.orderNo;
                    loginListener.bean.data = loginListener.dataBean;
                    loginListener.activity.viewModel.faceVerifyCallback.onCallBack(loginListener.gson.toJson(loginListener.bean));
                    LogUtils.d("刷脸成功：" + loginListener.gson.toJson(loginListener.bean));
                }
                // Clearing the callback after a success means later results cannot reach this page
                // request again. The failure branch below keeps the callback.
                loginListener.activity.viewModel.faceVerifyCallback = null;
            } else {
                LogUtils.d("刷脸失败！");
                loginListener.bean.code = -1;
                loginListener.bean.msg = "刷脸失败！";
                if (loginListener.activity.viewModel.faceVerifyCallback != null) {
                    loginListener.activity.viewModel.faceVerifyCallback.onCallBack(loginListener.gson.toJson(loginListener.bean));
                }
            }
        }
    }
}
