/*
 * Shows a two-button dialog that offers to send the user to this app's system settings page. One
 * variant stores a listener and reports which button was pressed through it. Both variants build
 * the same settings intent from the held context.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

public class PermissionDialogHelper {

    private Context context;

    /**
     * Shared by all dialogs from this helper; replaced on each showSetPermissionDialogWithNotify
     * call and left unchanged by showSetPermissionDialog.
     */
    private VMNotifyListener listener;

    private PermissionDialogHelper(@NonNull Context context) {
        this.context = context;
    }


    public static PermissionDialogHelper create(Context context) {
        return new PermissionDialogHelper(context);
    }


    private Intent getAppDetailSettingIntent() {
        Intent intent = new Intent();
        // NEW_TASK is required when startActivity is called from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens this app's detail page, so the package is set as the data.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onVMNotify(Bundle bundle, int state) {
        if (null != listener) {
            listener.onVMNotify(bundle, state);
        }
    }

    /**
     * 普通提示框，只要知道用户点了去修改
     */
    public void showSetPermissionDialog(String tips) {
        // The cancel button only dismisses the dialog; no callback is made.
        CommonDialog.create(context).setMessage(tips).
                initCancelButton(true, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //pass
                    }
                }).initConfirmButton(true, "前去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Failure to start settings, such as when no activity handles the intent, is
                    // printed and not rethrown, so the click does not crash the app.
                    context.startActivity(getAppDetailSettingIntent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).showDialog();
    }

    /**
     * 保存监听器后弹出前去设置的提示框
     */
    public void showSetPermissionDialogWithNotify(String tips, final VMNotifyListener aListener) {
        listener = aListener;
        CommonDialog.create(context).setMessage(tips).
                initCancelButton(true, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports cancel as BUTTON_NEGATIVE with no bundle.
                        onVMNotify(null, DialogInterface.BUTTON_NEGATIVE);
                    }
                }).initConfirmButton(true, "前去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    context.startActivity(getAppDetailSettingIntent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so BUTTON_POSITIVE is reported even when opening
                // settings failed.
                onVMNotify(null, DialogInterface.BUTTON_POSITIVE);
            }
        }).showDialog();
    }
}
