/*
 * Starts Google Maps navigation to the end location in NavigationParams after converting its
 * coordinates; location does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class GoogleNavigator extends BaseNavigator {

    public GoogleNavigator() {
    }

    @Override
    public void navigation(Activity context, NavigationParams params) {
        // A null params or a missing end location fails with a RuntimeException before any
        // conversion.
        if (params == null || params.getEndLocation() == null) {
            throw new RuntimeException("参数错误！缺少必要参数,是否传入目标点坐标?");
        }
        // Google Maps expects WGS-84 coordinates
        double[] endLocation = CoordinateConverter.gcj02_To_Gps84(params.getEndLocation().getLatitude(), params.getEndLocation().getLongitude());
        // The converted values are written back into the caller's params, so its locations stay
        // changed after this call; index 0 is latitude and index 1 is longitude.
        params.getEndLocation().setLatitude(endLocation[0]);
        params.getEndLocation().setLongitude(endLocation[1]);
        if (params.getStartLocation() != null) {
            double[] startLocation = CoordinateConverter.gcj02_To_Gps84(params.getStartLocation().getLatitude(), params.getStartLocation().getLongitude());
            params.getStartLocation().setLatitude(startLocation[0]);
            params.getStartLocation().setLongitude(startLocation[1]);
        }
        Uri uri = Uri.parse("google.navigation:q=" + params.getEndLocation().getLatitude() + "," +
                params.getEndLocation().getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the intent to the Maps package means startActivity throws
        // ActivityNotFoundException when that app is not installed.
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }

    @Override
    public void location(Activity context) {

    }

}
