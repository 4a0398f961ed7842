/*
 * Runs one runtime-permission request for an Activity, an androidx Fragment or a framework
 * Fragment. request validates its input, stores the request code, callback and permissions in
 * fields, then checks the current state and either reports success or starts asking. Ordinary
 * permissions go through the system dialog, sometimes after a rationale dialog. A lone special
 * permission (overlay, write settings or install packages) opens its own settings screen instead.
 * The host must forward onRequestPermissionsResult and onActivityResult; both ignore other request
 * codes, re-check the state, and end in onGranted or the denial path. Each new request overwrites
 * the fields, so an instance tracks only one request at a time.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

public class PermissionRequester {

    /**
     * The callback, request code and permissions are set by request and read by every later step,
     * including the deferred dialog handlers.
     */
    private PermissionCallback callback;
    private int requestCode;
    private String[] permissions;
    /**
     * Last computed results. checkOrRequest and onActivityResult refresh this field, and the
     * never-ask dialog's cancel handlers pass it on.
     */
    private int[] grantResults;
    //权限设置提示配置
    private TipConfig tipConfig = new TipConfig();

    public PermissionRequester() {
    }


    /**
     * Checks the permission for this process's own pid and uid. The result is PERMISSION_GRANTED
     * or PERMISSION_DENIED.
     */
    private int queryPermission(Context ctx, String permission) {
        return ctx.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Sums up the per-permission flags. It returns 0 when no flag is set or the array is null or
     * empty, -1 when every flag is set, and -2 when the flags are mixed. For example, {true, true}
     * gives -1 and {true, false} gives -2.
     */
    private int getNoTipAgainState(boolean[] tipAgainFlags) {
        if (tipAgainFlags == null || tipAgainFlags.length == 0) {
            return 0;
        }
        boolean hasNoTipsAgain = false;
        boolean hasTips = false;
        for (int i = 0; i < tipAgainFlags.length; i++) {
            if (tipAgainFlags[i]) {// not tips again
                hasNoTipsAgain = true;
            } else {
                hasTips = true;
            }
        }
        if (hasTips && hasNoTipsAgain) {
            return -2;//some permissions set no tip again
        } else if (hasNoTipsAgain) {
            return -1;//all permissions set no tip again
        }
        return 0;
    }

    /**
     * For a fragment, the host Activity is used as the Context.
     */
    private Context toContext(Object ctx) {
        if (ctx instanceof Activity) {
            return (Context) ctx;
        } else if (ctx instanceof Fragment) {
            return ((Fragment) ctx).getActivity();
        } else if (ctx instanceof android.app.Fragment) {
            return ((android.app.Fragment) ctx).getActivity();
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }

    }

    /**
     * The system replies through the host's onRequestPermissionsResult, which has to be forwarded
     * to this class.
     */
    private void requestPermissionsOn(Object ctx, int requestCode, String... permissions) {
        if (ctx instanceof Activity) {
            ((Activity) ctx).requestPermissions(permissions, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).requestPermissions(permissions, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }

    }

    /**
     * The settings screen's result comes back through the host's onActivityResult, which has to be
     * forwarded to onActivityResult here.
     */
    private void startActivityForResultOn(Object ctx, Intent intent, int requestCode) {
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }


    /**
     * Text for the default dialogs and the denial toast. Each setter ignores null or blank input
     * and keeps the current value. title has no default, so the toast is skipped until setTitle is
     * called.
     */
    public static class TipConfig {
        private String title;
        private String rationaleMessage = "您需要申请权限以继续";
        private String settingsMessage = "需要打开设置页面去申请授权";

        public TipConfig setRationaleMessage(String message) {
            if (message != null && !message.trim().equals("")) {
                this.rationaleMessage = message;
            }
            return this;
        }

        public TipConfig setTitle(String message) {
            if (message != null && !message.trim().equals("")) {
                this.title = message;
            }
            return this;
        }

        public TipConfig setSettingsMessage(String message) {
            if (message != null && !message.trim().equals("")) {
                this.settingsMessage = message;
            }
            return this;
        }
    }

    public interface RationaleCallback {
        void onCancel();

        void onProceed();
    }

    /**
     * Hooks for the host. The two show methods return true when the host shows its own UI and
     * later calls the RationaleCallback. Returning false makes this class show a default
     * AlertDialog instead.
     */
    public interface PermissionCallback {
        /**
         * Rationale
         */
        boolean showRationale(String[] permissions, int[] results, RationaleCallback callback);

        /**
         * Tell no tips again
         */
        boolean showNeverAskTip(String[] permissions, int[] results, RationaleCallback callback);

        /**
         * Granted
         */
        void onGranted(String[] permissions);

        /**
         * 自定义授权流程
         */
        boolean checkGranted(String[] permissions, int[] results);

    }

    private boolean canWriteSettings(Context ctx) {
        return Settings.System.canWrite(ctx);
    }

    private boolean isWriteSettingsPermission(String permission) {
        return Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    private boolean isOverlayPermission(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    /**
     * Special permissions are not granted through the runtime dialog. They are checked through
     * their own system APIs and granted on a settings screen.
     */
    private boolean isSpecialPermission(String permission) {
        return isOverlayPermission(permission) || isWriteSettingsPermission(permission)
                || isInstallPermission(permission);
    }

    private boolean isSingleSpecial(String[] permissions) {
        return permissions.length == 1 && isSpecialPermission(permissions[0]);
    }

    private boolean isInstallPermission(String permission) {
        return Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);

    }

    /**
     * Below Android O this reports true, because the per-app install-sources permission only
     * exists from O onward.
     */
    private boolean canRequestInstalls(Context ctx) {
        boolean canOperate = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageManager pm = ctx.getPackageManager();
            canOperate = pm.canRequestPackageInstalls();
        }
        return canOperate;
    }

    private boolean canDrawOverlays(Context ctx) {
        return Settings.canDrawOverlays(ctx);
    }

    /**
     * Returns whether every given result is granted.
     */
    public boolean isAllGranted(int... grantResults) {
        // 防止没有申请权限的时候发生崩溃
        if (grantResults == null || grantResults.length == 0) {
            // An empty or null array counts as not granted. allGranted, by contrast, returns true
            // for an empty array.
            return false;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns one result per permission, in the same order. It throws if the list is null or
     * empty.
     */
    public int[] checkPermissions(Object ctx, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("请至少申请一个权限");
        }
        int[] grants;
        int N = permissions.length;
        grants = new int[permissions.length];
        // Below Android M, permissions are granted at install time, so every entry is reported
        // granted without asking the system.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (int i = 0; i < grants.length; i++) {
                grants[i] = PackageManager.PERMISSION_GRANTED;
            }
            return grants;
        }
        Context context = toContext(ctx);
        //check all
        for (int i = 0; i < N; i++) {
            String permission = permissions[i];
            // Each special permission is answered by its own capability check and mapped to
            // GRANTED or DENIED. Every other permission goes through queryPermission.
            if (isWriteSettingsPermission(permission)) {
                grants[i] = canWriteSettings(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isOverlayPermission(permission)) {
                grants[i] = canDrawOverlays(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isInstallPermission(permission)) {
                grants[i] = canRequestInstalls(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                grants[i] = queryPermission(context, permission);
            }
        }
        return grants;
    }

    /**
     * This is the framework's rationale check, dispatched to the right host type. It throws for
     * any other host.
     */
    private boolean shouldShowRationale(Object ctx, String permission) {
        if (ctx instanceof Activity) {
            return ((Activity) ctx).shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof Fragment) {
            return ((Fragment) ctx).shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof android.app.Fragment) {
            return ((android.app.Fragment) ctx).shouldShowRequestPermissionRationale(permission);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * Stops at the first permission that needs a rationale.
     */
    private boolean shouldShowRationaleForAny(Object ctx, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (shouldShowRationale(ctx, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * A flag is set when no rationale should be shown and the permission was denied, or when no
     * results were given. The request code treats that state as "don't ask again". For example, a
     * denied permission whose rationale check is false gets true, while a denied permission that
     * still wants a rationale gets false. grantResults must be at least as long as permissions.
     */
    private boolean[] getNoTipAgainFlags(Object ctx, String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        boolean[] flags = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            boolean isShowRationale = shouldShowRationale(ctx, permissions[i]);
            boolean denied = isShowRationale;
            if (!denied && (grantResults == null || grantResults[i] == PackageManager.PERMISSION_DENIED)) {
                Log.d("PermissionUtils", "this permission is set no tip again:" + permissions[i]);
                flags[i] = true;
            } else {
                flags[i] = false;
            }
        }

        return flags;
    }

    /**
     * @param ctx         ctx cannot be null
     * @param callback    callback cannot be null.返回值用于自定义授权流程
     */
    @SuppressLint("NewApi")
    public void request(Object ctx, int requestCode, PermissionCallback callback, String... permissions) {
        Log.d("PermissionUtils", "请求权限:" + TextUtils.join(",", permissions));
        validateRequest(ctx, callback, permissions);
        this.requestCode = requestCode;
        this.callback = callback;
        this.permissions = permissions;
        checkOrRequest(ctx, callback);
    }

    /**
     * A lone special permission goes straight to its settings screen. All other sets go through
     * the rationale and request flow.
     */
    private void handleDenied(Object ctx, String[] permissions, int[] grantResults) {
        if (isSingleSpecial(permissions)) {
            handleSpecialPermission(ctx, permissions[0]);
        } else {
            showPermissionTip(ctx, permissions, grantResults);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void showPermissionTip(final Object ctx, final String[] permissions, final int[] grantResults) {
        if (shouldShowRationaleForAny(ctx, permissions)) {
            Log.d("PermissionUtils", "need show permission tip");
            boolean proceed = callback.showRationale(permissions, grantResults, new RationaleCallback() {

                @Override
                public void onCancel() {
                    Log.i("PermissionUtils", "cancel: 用户不同意去授1权");
                    onPermissionDenied(ctx, permissions, grantResults);
                }

                @Override
                public void onProceed() {
                    Log.i("PermissionUtils", "proceed:用户同意去授权");
                    requestPermissionsOn(ctx, requestCode, permissions);//reset continue action
                }
            });
            // A false return means the callback drew no UI. The default dialog then uses
            // rationaleMessage as its title, asks again on the positive button, and treats the
            // negative button or a back-press as denial.
            if (!proceed) {//no self-definition came true,use default then
                AlertDialog dialog = new AlertDialog.Builder(toContext(ctx))
                        .setTitle(getTipConfig().rationaleMessage)
                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissionsOn(ctx, requestCode, permissions);//reset continue action
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                                onPermissionDenied(ctx, permissions, grantResults);
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                                onPermissionDenied(ctx, permissions, grantResults);
                            }
                        }).create();
                dialog.show();
            }

        } else {//no rationale needed,request directly
            // This also covers permissions the user has blocked with "don't ask again". The system
            // then answers without a dialog, and onRequestPermissionsResult detects that state
            // from the flags.
            Log.d("PermissionUtils", "don't need show permission tip");
            requestPermissionsOn(ctx, requestCode, permissions);
        }

    }

    /**
     * Opens this app's details page in system settings. The result arrives in onActivityResult
     * under requestCode, where the permissions are checked again.
     */
    public void openAppSettings(Object ctx, int requestCode) {
        Uri uri = Uri.fromParts("package", toContext(ctx).getPackageName(), null);
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(i, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).startActivityForResult(i, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).startActivityForResult(i, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }

    }

    public TipConfig getTipConfig() {
        return tipConfig;
    }

    /**
     * Throws for a null or unsupported host, a null callback, or an empty permission list.
     */
    private void validateRequest(Object ctx, PermissionCallback callback, String[] permissions) {
        if (ctx == null) {
            throw new IllegalArgumentException("ctx cannot be null");
        }
        boolean compatible = ctx instanceof Activity
                || ctx instanceof Fragment
                || ctx instanceof android.app.Fragment;
        if (!compatible) {
            throw new IllegalArgumentException("ctx must be Fragment or Activity");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("you must apply one permission at least");
        }
        //特殊权限不能与普通权限同时申请
        if (permissions.length > 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (isSpecialPermission(permissions[i])) {
                    throw new IllegalArgumentException("特殊权限只能单独申请(如悬浮窗,修改系统设置等)");
                }
            }
        }
    }

    /**
     * Does nothing for a different request code, or before any request has been made.
     */
    public void onActivityResult(Object ctx, int requestCode, int resultCode, Intent data) {
        if (this.requestCode != requestCode || permissions == null) {
            return;
        }
        Context context = toContext(ctx);
        //if single special permission,check with their way
        if (!isSingleSpecial(permissions)) {
            //check all permissions once again
            grantResults = checkPermissions(ctx, permissions);
            if (allGranted(permissions, grantResults)) {
                callback.onGranted(permissions);
            } else {
                onPermissionDenied(ctx, permissions, grantResults);
            }
        } else {
            //特殊权限仅在 Android 6.0 及以上处理
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            if (permissions.length == 0) {
                Log.e("PermissionUtils", "permissions.length is illegal");
                return;
            }
            // A single special permission is checked with its own capability test. A permission
            // that matches no type is only logged.
            String p = permissions[0];
            if (isWriteSettingsPermission(p)) {
                grantResults = checkPermissions(ctx, permissions);
                if (canWriteSettings(context)) {
                    callback.onGranted(permissions);
                } else {
                    onPermissionDenied(ctx, permissions, grantResults);
                }
                return;
            }
            if (isOverlayPermission(p)) {
                grantResults = checkPermissions(ctx, permissions);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }
                if (canDrawOverlays(context)) {
                    callback.onGranted(permissions);
                } else {
                    onPermissionDenied(ctx, permissions, grantResults);
                }
                return;
            }
            if (isInstallPermission(p)) {
                grantResults = checkPermissions(ctx, permissions);
                if (canRequestInstalls(context)) {
                    callback.onGranted(permissions);
                } else {
                    onPermissionDenied(ctx, permissions, grantResults);
                }
                return;
            }
            Log.w("PermissionUtils", "unknown permission request:" + p);
        }
    }

    /**
     * If checkGranted returns false, the flow counts as unchanged and onGranted is still called.
     * If it returns true, a non-empty tip title is shown as a short toast and nothing else
     * happens.
     */
    private void onPermissionDenied(Object ctx, final String[] permissions, final int[] grantResults) {
        boolean flowChanged = callback.checkGranted(permissions, grantResults);
        if (!flowChanged) {
            callback.onGranted(permissions);
        } else {
            String toast = getTipConfig().title;
            if (!TextUtils.isEmpty(toast)) {
                Toast.makeText(toContext(ctx), toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void checkOrRequest(Object ctx, PermissionCallback callback) {
        // Below Android M, checkPermissions reports everything granted, so this always reaches
        // onGranted. The M guard keeps the denial handling on platforms that have runtime
        // permissions.
        this.grantResults = checkPermissions(ctx, permissions);
        if (allGranted(permissions, grantResults)) {
            callback.onGranted(permissions);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handleDenied(ctx, permissions, this.grantResults);
        }
    }

    /**
     * Only grantResults is walked, and an empty array yields true.
     */
    private boolean allGranted(String[] permissions, int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when the permission is already held, or when the install check applies below
     * Android O. Returns false after launching the matching settings screen, whose result comes
     * back through onActivityResult with the stored request code. The overlay intent carries no
     * package URI. Throws for a permission that is not special.
     */
    public boolean handleSpecialPermission(Object ctx, String permission) {
        Context context = toContext(ctx);
        if (isWriteSettingsPermission(permission)) {
            if (!canWriteSettings(context)) {
                Intent writeSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                writeSettings.setData(Uri.parse("package:" + context.getPackageName()));
                startActivityForResultOn(ctx, writeSettings, requestCode);
                return false;
            }
        } else if (isOverlayPermission(permission)) {
            if (!canDrawOverlays(context)) {
                Intent overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivityForResultOn(ctx, overlay, requestCode);
                return false;
            }
        } else if (isInstallPermission(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!canRequestInstalls(context)) {
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResultOn(ctx, intent, requestCode);
                    return false;
                }
            }
        } else {
            throw new IllegalArgumentException("unsupported special permission.");
        }
        return true;
    }

    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(Object ctx, int requestCode, String[] permissions, int[] grantResults) {
        Log.d("PermissionUtils", "onRequestPermissionsResult:" + TextUtils.join(",", permissions) + ",result=" + TextUtils.join(",", Arrays.asList(new int[][]{grantResults})));
        if (requestCode != this.requestCode) {
            //if haven't any permission dealed,ignore it
            return;
        }
        if (permissions == null || permissions.length == 0) {
            Log.d("PermissionUtils", "permission list is empty");
            return;
        }
        if (isAllGranted(grantResults)) {
            Log.d("PermissionUtils", "all permission granted:" + TextUtils.join(",", permissions));
            callback.onGranted(permissions);
            return;
        }
        boolean[] flags = getNoTipAgainFlags(ctx, permissions, grantResults);
        int noTipsState = getNoTipAgainState(flags);
        Log.d("PermissionUtils", "user tell no tip again");
        //already tell with don't tip again,need show dialog
        if (noTipsState < 0) {
            boolean flowChanged = callback.showNeverAskTip(permissions, grantResults, new RationaleCallback() {

                @Override
                public void onCancel() {
                    onPermissionDenied(ctx, permissions, grantResults);

                }

                @Override
                public void onProceed() {
                    openAppSettings(ctx, requestCode);
                }
            });
            // The default dialog uses settingsMessage as its title and opens app settings on the
            // positive button. Its cancel paths pass the stored grantResults field, not this
            // callback's array.
            if (!flowChanged) {//no self-definition came true,use default then
                AlertDialog dialog = new AlertDialog.Builder(toContext(ctx))
                        .setTitle(getTipConfig().settingsMessage)
                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openAppSettings(ctx, requestCode);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                                onPermissionDenied(ctx, permissions, PermissionRequester.this.grantResults);
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                                onPermissionDenied(ctx, permissions, PermissionRequester.this.grantResults);
                            }
                        }).create();
                dialog.show();
            }
        } else {
            //first time denied without proceed
            onPermissionDenied(ctx, permissions, grantResults);
        }
    }


}
