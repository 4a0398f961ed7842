// Stand-in for Umeng analytics' MobclickAgent (the Umeng common SDK is not on this build's class path): an
// analytics service; nothing is collected, so there is nothing to save before the process is killed.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
