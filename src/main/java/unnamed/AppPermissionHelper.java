/*
 * Shows a dialog explaining that a permission is needed and, on confirm, opens this app's page in
 * the system Settings app. Instances come only from create. Both dialog methods share the settings
 * intent builder. The notify variant stores its listener in a field that its button handlers later
 * reach through onVMNotify, so each call replaces the listener that earlier dialogs will report
 * to.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

public class AppPermissionHelper {

    private Context context;
    private VMNotifyListener notifyListener;

    private AppPermissionHelper(Context context) {
        this.context = context;
    }

    public static AppPermissionHelper create(Context context) {
        return new AppPermissionHelper(context);
    }

    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // NEW_TASK is required because the stored context may not be an Activity, and starting an
        // activity from a non-Activity context without it throws.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return localIntent;
    }

    private void onVMNotify(final Bundle data, int tag) {
        // The listener is optional; when none is set, notifying does nothing.
        if (notifyListener != null) notifyListener.onVMNotify(data, tag);
    }

    public void showSetPermissionDialog(String message) {
        DialogBuilder.create(context).setMessage(message)
                .initCancelButton(true, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).initConfirmButton(true, "前去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A launch failure, such as no activity handling the intent, is only logged and
                // does not propagate out of the click.
                try {
                    context.startActivity(getAppDetailSettingIntent());
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
            }
        }).showDialog();
    }

    public void showSetPermissionDialogWithNotify(String message, VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
        DialogBuilder.create(context).setMessage(message)
                .initCancelButton(true, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel reports BUTTON_NEGATIVE with null data.
                        onVMNotify(null, DialogInterface.BUTTON_NEGATIVE);
                    }
                }).initConfirmButton(true, "前去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    context.startActivity(getAppDetailSettingIntent());
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
                // Reported after the launch attempt, even if it failed, with BUTTON_POSITIVE and
                // null data.
                onVMNotify(null, DialogInterface.BUTTON_POSITIVE);
            }
        }).showDialog();
    }

}
