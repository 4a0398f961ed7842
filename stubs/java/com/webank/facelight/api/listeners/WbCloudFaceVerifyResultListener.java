// Stand-in for the older WeBank face SDK's WbCloudFaceVerifyResultListener (not served from Maven Central).
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
