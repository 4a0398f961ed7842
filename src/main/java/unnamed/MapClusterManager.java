package unnamed;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Groups the managed items by distance at the map's current zoom: an item starts a cluster and takes every
 * not yet grouped item within MAX_DISTANCE_PX screen pixels (Web Mercator, 256 px tiles). Set as the map's
 * status listener, it reports the end of each pan or zoom through onMapStatusChangeFinish().
 */
public abstract class MapClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener {
    private static final int MAX_DISTANCE_PX = 100;

    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();

    public MapClusterManager(Context context, BaiduMap map) {
        this.map = map;
    }

    /** Receives the clusters of each cluster() call. */
    public abstract void onMapClustersAlgorithmFinish(Set<Cluster<T>> clusters);

    /** Called when a pan or zoom of the map has ended. */
    public abstract void onMapStatusChangeFinish();

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> list) {
        items.addAll(list);
    }

    public void removeItem(T item) {
        items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    public Collection<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void cluster() {
        onMapClustersAlgorithmFinish(getClusters(map.getMapStatus().zoom));
    }

    private Set<Cluster<T>> getClusters(double zoom) {
        double scale = 256 * Math.pow(2, zoom);
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        Set<T> grouped = new HashSet<>();
        for (T item : items) {
            if (grouped.contains(item)) continue;
            double[] p = project(item.getPosition(), scale);
            StaticCluster<T> cluster = new StaticCluster<>(item.getPosition());
            for (T other : items) {
                if (grouped.contains(other)) continue;
                double[] q = project(other.getPosition(), scale);
                if (Math.abs(p[0] - q[0]) <= MAX_DISTANCE_PX && Math.abs(p[1] - q[1]) <= MAX_DISTANCE_PX) {
                    cluster.items.add(other);
                    grouped.add(other);
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    private static double[] project(LatLng latLng, double scale) {
        double x = (latLng.longitude + 180) / 360 * scale;
        double s = Math.sin(Math.toRadians(latLng.latitude));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
        return new double[]{x, y};
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        onMapStatusChangeFinish();
    }

    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng center;
        private final List<T> items = new ArrayList<>();

        StaticCluster(LatLng center) {
            this.center = center;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public LatLng getPosition() {
            return center;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
