// Stand-in for the older WeBank face SDK's WbCloudFaceVerifyLoginListener (not served from Maven Central).
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
