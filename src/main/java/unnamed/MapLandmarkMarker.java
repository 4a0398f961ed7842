/*
 * Pairs a map LatLng with the MapPlanimetricPointModel it marks. The LatLng serves as the
 * ClusterItem position, and the model stays available through getMapLandmark.
 */
package unnamed;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.galdara.zsd.model.MapPlanimetricPointModel;

public class MapLandmarkMarker implements ClusterItem {
    private final LatLng position;
    private final MapPlanimetricPointModel landmark;

    public MapLandmarkMarker(LatLng position, MapPlanimetricPointModel landmark) {
        this.position = position;
        this.landmark = landmark;
    }

    public MapPlanimetricPointModel getMapLandmark() {
        return landmark;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Always returns null, so no icon is supplied per item.
        return null;
    }
}
