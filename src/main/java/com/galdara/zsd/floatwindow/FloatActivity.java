package com.galdara.zsd.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import unnamed.FloatPermissionCallback;

/**
 * Invisible screen that asks for the draw-over-other-apps permission (system settings page) and
 * reports the outcome to the waiting callback.
 */
public class FloatActivity extends Activity {
    private static final int REQUEST_OVERLAY = 1001;
    private static FloatPermissionCallback sCallback;

    public static void request(Context context, FloatPermissionCallback callback) {
        sCallback = callback;
        Intent intent = new Intent(context, FloatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_OVERLAY);
        } else {
            deliver(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            deliver(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this));
        }
    }

    private void deliver(boolean granted) {
        FloatPermissionCallback callback = sCallback;
        sCallback = null;
        if (callback != null) {
            if (granted) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
        finish();
    }
}
