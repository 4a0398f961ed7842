package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Contract for holding items of type T and grouping them into clusters per level; duplicate and
 * absent-item handling is left to implementations.
 */
public interface ClusterManager<T extends ClusterItem> {
    /**
     * Adds an item to the set of items being managed.
     **/
    void addItem(T item);

    /**
     * Adds a collection of items to the set of items being managed.
     **/
    void addItems(Collection<T> items);

    /**
     * Removes all items from the set being managed.
     **/
    void clearItems();

    /**
     * Gets the current clusters.
     **/
    Set<? extends Cluster<T>> getClusters(double level);

    /**
     * Gets the items being managed.
     **/
    Collection<T> getItems();

    /**
     * Removes an item from the set being managed.
     **/
    void removeItem(T item);
}
