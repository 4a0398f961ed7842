// Stand-in for JsBridge's CallBackFunction (not served from Maven Central): sends a handler's answer to the page.
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {
    void onCallBack(String data);
}
