// Stand-in for the Tencent cloud face SDK's FaceVerifyStatus (not served from Maven Central): only the mode this
// app uses.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
