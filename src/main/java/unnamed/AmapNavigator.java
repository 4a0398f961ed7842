package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the route to the end point in the com.autonavi.minimap app. Amap (Gaode) works in GCJ-02 (dev=0: no further offset).
 */
public class AmapNavigator extends BaseNavigator {

    @Override
    public void navigation(Activity context, NavigationParams params) {
        if (params == null || params.getEndLocation() == null) {
            throw new RuntimeException("参数错误！缺少必要参数,是否传入目标点坐标?");
        }
        GeoPoint end = params.getEndLocation();
        String name = params.getEndName() == null ? "" : params.getEndName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + end.getLatitude() + "&dlon=" + end.getLongitude() + "&dname=" + Uri.encode(name) + "&dev=0&t=0&sourceApplication=" + context.getPackageName()));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    @Override
    public void location(Activity context) {

    }
}
