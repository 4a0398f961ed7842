package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the route to the end point in the com.tencent.map app. Tencent Maps works in GCJ-02.
 */
public class TencentNavigator extends BaseNavigator {

    @Override
    public void navigation(Activity context, NavigationParams params) {
        if (params == null || params.getEndLocation() == null) {
            throw new RuntimeException("参数错误！缺少必要参数,是否传入目标点坐标?");
        }
        GeoPoint end = params.getEndLocation();
        String name = params.getEndName() == null ? "" : params.getEndName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + end.getLatitude() + "," + end.getLongitude() + "&referer=" + context.getPackageName()));
        intent.setPackage("com.tencent.map");
        context.startActivity(intent);
    }

    @Override
    public void location(Activity context) {

    }
}
