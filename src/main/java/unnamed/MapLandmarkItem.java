/*
 * Pairs a fixed map coordinate, returned as the ClusterItem position, with the landmark model it
 * belongs to, so the model can be recovered from a clustered item.
 */
package unnamed;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.galdara.zsd.model.MapLandmarkModel;

public class MapLandmarkItem implements ClusterItem {
  private final LatLng latLng;
  private final MapLandmarkModel mapLandmark;

  public MapLandmarkItem(LatLng latLng, MapLandmarkModel mapLandmark) {
    this.latLng = latLng;
    this.mapLandmark = mapLandmark;
  }

  public MapLandmarkModel getMapLandmark() {
    return mapLandmark;
  }

  @Override
  public BitmapDescriptor getBitmapDescriptor() {
    return null;
  }

  @Override
  public LatLng getPosition() {
    return latLng;
  }
}
