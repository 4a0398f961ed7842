package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the route to the end point in the com.baidu.BaiduMap app. Baidu Maps takes the end point in GCJ-02 when told coord_type=gcj02.
 */
public class BaiduNavigator extends BaseNavigator {

    @Override
    public void navigation(Activity context, NavigationParams params) {
        if (params == null || params.getEndLocation() == null) {
            throw new RuntimeException("参数错误！缺少必要参数,是否传入目标点坐标?");
        }
        GeoPoint end = params.getEndLocation();
        String name = params.getEndName() == null ? "" : params.getEndName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(name) + "|latlng:" + end.getLatitude() + "," + end.getLongitude() + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName()));
        intent.setPackage("com.baidu.BaiduMap");
        context.startActivity(intent);
    }

    @Override
    public void location(Activity context) {

    }
}
