// Stand-in for Umeng push's UmengNotificationClickHandler (not served from Maven Central): the hooks this
// app overrides.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage message) {
    }

    public void openActivity(Context context, UMessage message) {
    }

    public void launchApp(Context context, UMessage message) {
    }

    public void dismissNotification(Context context, UMessage message) {
    }

    public void openUrl(Context context, UMessage message) {
    }
}
