// Stand-in for Umeng's UMConfigure: the served com.umeng.umsdk:common jar can't be loaded on this host (its
// bytecode fails verification under Robolectric), so this keeps the calls the app makes. Analytics can't be
// had here: initialising records nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
