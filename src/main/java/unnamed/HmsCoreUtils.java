package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether Huawei Mobile Services (HMS Core) is installed, so HMS push is only switched on
 * where it can work.
 */
public class HmsCoreUtils {
    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    public static boolean isHasHMSCore(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
