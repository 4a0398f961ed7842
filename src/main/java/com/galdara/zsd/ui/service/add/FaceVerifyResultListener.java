/*
 * Last stage of face verification: it receives the SDK outcome and replies to the page through the
 * view model's loginCallback. It fills the beans kept on the FaceVerifyLoginListener that created
 * it, with code 0 and the order number on success and code -1 on failure.
 */
package com.galdara.zsd.ui.service.add;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import unnamed.LogUtils;

class FaceVerifyResultListener implements WbCloudFaceVerifyResultListener {
    final FaceVerifyLoginListener login;

    FaceVerifyResultListener(FaceVerifyLoginListener login) {
        this.login=login;
    }

    @Override
    public void onFinish(WbFaceVerifyResult result) {
        // A null result sends no reply, and loginCallback stays set.
        if (result != null) {
            if (result.isSuccess()) {//刷脸成功

                if (login.observer.fragment.viewModel.loginCallback!=null) {
                    login.result.code = 0;
                    login.result.msg = "";
                    // The order number is copied from the SDK input data, so the page can match
                    // the reply to the verification order it requested.
                    login.dataBean.orderNo=login.inputData.orderNo;
                    login.result.data=login.dataBean;

                    login.observer.fragment.viewModel.loginCallback.onCallBack(login.gson.toJson(login.result));
                }

                //用完重置
                login.observer.fragment.viewModel.loginCallback = null;

            } else {//刷脸失败

                // Unlike the success branch, this branch leaves loginCallback set, so the same
                // page callback can still receive a later result.
                LogUtils.d("刷脸失败！");
                login.result.code = -1;
                login.result.msg = "刷脸失败！";

                if (login.observer.fragment.viewModel.loginCallback!=null) {
                    login.observer.fragment.viewModel.loginCallback.onCallBack(login.gson.toJson(login.result));
                }
            }
        }
    }
}
