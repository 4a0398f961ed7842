// Stand-in for the older WeBank face SDK's WbFaceError (not served from Maven Central).
package com.webank.facelight.api.result;

public class WbFaceError {
    private final String code, desc;

    public WbFaceError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "WbFaceError{code='" + code + "', desc='" + desc + "'}";
    }
}
