package com.galdara.zsd.ui.common.webview;

import com.google.gson.Gson;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.webank.facelight.api.WbCloudFaceVerifySdk;

import unnamed.LoginCallback;
import unnamed.WbFaceError;

class FaceLoginCallback implements LoginCallback {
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
        bean.code = 0;
        bean.msg = error.toString();
        observer.activity.viewModel.bridgeCallback.onCallBack(gson.toJson(bean));
    }
}
