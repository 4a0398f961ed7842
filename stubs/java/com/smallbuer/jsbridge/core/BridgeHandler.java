// Stand-in for JsBridge's BridgeHandler (not served from Maven Central): a native handler the page can call;
// it answers through the CallBackFunction.
package com.smallbuer.jsbridge.core;

import android.content.Context;

public interface BridgeHandler {
    void handler(Context context, String data, CallBackFunction function);
}
