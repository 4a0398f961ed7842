// Stand-in for Baidu Map SDK's SDKInitializer (not served from Maven Central): the app only calls initialize(ctx);
// there is no map engine to start, so it remembers the context and nothing else.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
