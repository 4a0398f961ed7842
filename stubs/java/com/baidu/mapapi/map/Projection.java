// Stand-in for Baidu Map SDK's Projection (not served from Maven Central): screen point <-> LatLng with a Web
// Mercator projection around the map's centre (256 px tiles, zoom as in MapStatus), over the map view's size.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double scale() {
        return 256 * Math.pow(2, map.getMapStatus().zoom);
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng c = map.getMapStatus().target;
        if (c == null) c = new LatLng(0, 0);
        double s = scale();
        double px = x(c.longitude) * s + point.x - map.viewWidth() / 2.0;
        double py = y(c.latitude) * s + point.y - map.viewHeight() / 2.0;
        double lng = px / s * 360 - 180;
        double n = Math.PI - 2 * Math.PI * py / s;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng c = map.getMapStatus().target;
        if (c == null) c = new LatLng(0, 0);
        double s = scale();
        int px = (int) Math.round((x(latLng.longitude) - x(c.longitude)) * s + map.viewWidth() / 2.0);
        int py = (int) Math.round((y(latLng.latitude) - y(c.latitude)) * s + map.viewHeight() / 2.0);
        return new Point(px, py);
    }
}
