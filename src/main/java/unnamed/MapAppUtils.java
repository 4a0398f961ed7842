package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Names, install checks and navigators of the external map apps MapNavigator offers.
 */
public class MapAppUtils {

    public static boolean checkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getMapName(String packageName) {
        switch (packageName) {
            case "com.baidu.BaiduMap":
                return "百度地图";
            case "com.autonavi.minimap":
                return "高德地图";
            case "com.google.android.apps.maps":
                return "谷歌地图";
            case "com.tencent.map":
                return "腾讯地图";
            default:
                return "";
        }
    }

    public static Class<? extends BaseNavigator> getMapClass(String packageName) {
        switch (packageName) {
            case "com.baidu.BaiduMap":
                return BaiduNavigator.class;
            case "com.autonavi.minimap":
                return AmapNavigator.class;
            case "com.google.android.apps.maps":
                return GoogleNavigator.class;
            case "com.tencent.map":
                return TencentNavigator.class;
            default:
                throw new IllegalArgumentException("不支持的地图应用: " + packageName);
        }
    }
}
