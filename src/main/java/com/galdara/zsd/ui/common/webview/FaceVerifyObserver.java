/*
 * Starts one face-verification run for each input the view model posts. It builds a fresh Gson and
 * reply beans, then initializes the SDK with settings derived from the input. A FaceLoginCallback
 * holds these objects and continues once the SDK login finishes.
 */
package com.galdara.zsd.ui.common.webview;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

import unnamed.FaceVerifyBundles;

class FaceVerifyObserver implements Observer<WbCloudFaceVerifySdk.InputData> {
    final WebviewActivity activity;

    FaceVerifyObserver(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WbCloudFaceVerifySdk.InputData inputData) {
        final Gson gson = new Gson();
        final AppCallBackBean bean = new AppCallBackBean();
        final AppCallBackDataBean dataBean = new AppCallBackDataBean();
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, FaceVerifyBundles.faceVerifySetting(inputData), new FaceLoginCallback(this, bean, dataBean, inputData, gson));
    }
}
