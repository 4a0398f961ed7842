/*
 * Starts face verification each time the view model's faceVerifyEvent emits SDK input data. It
 * turns the input into the SDK bundle via FaceVerifyConfig and initializes the SDK with a
 * FaceVerifyLoginListener, which carries the state the later stages share.
 */
package com.galdara.zsd.ui.service.add;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

import unnamed.FaceVerifyConfig;
import androidx.lifecycle.Observer;

class FaceVerifyObserver implements Observer<WbCloudFaceVerifySdk.InputData> {
    final ServiceAddFragment fragment;

    FaceVerifyObserver(ServiceAddFragment fragment) {

        this.fragment=fragment;
    }

    @Override
    public void onChanged(@Nullable WbCloudFaceVerifySdk.InputData inputData) {

        Gson gson = new Gson();
        // Fresh beans for each attempt, so a retry never inherits the code, message or order
        // number of an earlier one.
        AppCallBackBean result =new AppCallBackBean();
        AppCallBackDataBean dataBean =new AppCallBackDataBean();

        //初始化刷脸入参
        Bundle faceVerifyInputData = FaceVerifyConfig.faceVerifySetting(inputData);

        WbCloudFaceVerifySdk.getInstance().initSdk(fragment.getActivity(),
                faceVerifyInputData, new FaceVerifyLoginListener(this, result, dataBean,
                        inputData, gson));
    }
}
