// Stand-in for the older WeBank face SDK's WbFaceVerifyResult (not served from Maven Central).
package com.webank.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;

    public WbFaceVerifyResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
