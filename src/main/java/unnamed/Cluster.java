/*
 * A group of clustered map items that exposes its members, a LatLng position and a size.
 */
package unnamed;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
   Collection<T> getItems();

   LatLng getPosition();

   int getSize();
}
