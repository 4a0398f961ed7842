// Stand-in for ZXingLite 1.x's OnCaptureCallback (not served from Maven Central): receives a decoded code.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
