/*
 * Second stage of face verification. After FaceVerifyObserver starts the face SDK, a successful
 * SDK login opens the verification screen with a FaceVerifyResultListener, which reads this
 * object's result bean, data bean, input data and Gson. A failed login replies code -1 with the
 * SDK error text through the view model's loginCallback.
 */
package com.galdara.zsd.ui.service.add;

import com.google.gson.Gson;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

class FaceVerifyLoginListener implements WbCloudFaceVerifyLoginListener {
    final FaceVerifyObserver observer;
    final AppCallBackBean result;
    final AppCallBackDataBean dataBean;
    final WbCloudFaceVerifySdk.InputData inputData;
    final Gson gson;

    FaceVerifyLoginListener(FaceVerifyObserver observer,AppCallBackBean result,AppCallBackDataBean dataBean,
                            WbCloudFaceVerifySdk.InputData inputData,Gson gson) {
        this.observer=observer;
        this.result=result;
        this.dataBean=dataBean;
        this.inputData=inputData;
        this.gson=gson;
    }

    @Override
    public void onLoginSuccess() {

        //拉起刷脸sdk，获取刷脸结果WbFaceVerifyResult
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(observer.fragment.getActivity(),
                new FaceVerifyResultListener(FaceVerifyLoginListener.this));
    }

    @Override
    public void onLoginFailed(WbFaceError wbFaceError) {
        result.code = -1;
        result.msg=wbFaceError.toString();

        // loginCallback is set by verifyFace_mobile in handleReceiveJs. When it is null no page is
        // waiting, so the error is dropped without a reply.
        if (observer.fragment.viewModel.loginCallback != null) {
            observer.fragment.viewModel.loginCallback.onCallBack(gson.toJson(result));
        }
    }
}
