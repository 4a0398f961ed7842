// Stand-in for JsBridge's OnBridgeCallback (not served from Maven Central): receives the page's answer to callHandler.
package com.smallbuer.jsbridge.core;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
