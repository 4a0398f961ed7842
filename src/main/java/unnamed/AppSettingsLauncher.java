/*
 * Opens the system app-details settings screen for the given package. It starts that screen for a
 * result, so the activity gets request code 14 back in its result callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsLauncher {
    /**
     * 启动应用的设置
     *
     * @param packageName 应用信息界面的包名
     */
    public static void startMyApplicationDetailsForResult(Activity activity, String packageName) {
        // The "package:" scheme URI tells the details screen which app to show, for example
        // "package:" followed by the app's package name.
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivityForResult(intent, 14);
    }
}
