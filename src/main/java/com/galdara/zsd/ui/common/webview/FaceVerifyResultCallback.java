package com.galdara.zsd.ui.common.webview;

import unnamed.FinishResult;
import unnamed.OnFinishListener;
import unnamed.LogUtil;

class FaceVerifyResultCallback implements OnFinishListener {
    final FaceLoginCallback loginCallback;

    FaceVerifyResultCallback(FaceLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onFinish(final FinishResult result) {
        // 取出本次核身的结果信息
        if (result != null) {
            if (result.isSuccess()) {
                if (loginCallback.observer.activity.viewModel.bridgeCallback != null) {
                    loginCallback.bean.code = 0;
                    loginCallback.bean.msg = "";
                    loginCallback.dataBean.orderNo = loginCallback.inputData.agreementNo;
                    loginCallback.bean.data = loginCallback.dataBean;
                    loginCallback.observer.activity.viewModel.bridgeCallback.onCallBack(loginCallback.gson.toJson(loginCallback.bean));
                }
                loginCallback.observer.activity.viewModel.bridgeCallback = null;
            } else {
                LogUtil.d("刷脸失败！");
                loginCallback.bean.code = 0;
                loginCallback.bean.msg = "刷脸失败！";
                loginCallback.observer.activity.viewModel.bridgeCallback.onCallBack(loginCallback.gson.toJson(loginCallback.bean));
            }
        }
    }
}
