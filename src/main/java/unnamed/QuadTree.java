/*
 * Stores items by their points inside a rectangle that splits into four quadrants when a node gets
 * crowded, so range searches can skip whole regions. Items live only in leaf nodes. add and remove
 * walk down the tree by comparing the point with each node's midpoint, and search skips any node
 * whose bounds miss the query rectangle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 四叉树，用于范围搜索
 *
 */
public class QuadTree<T extends QuadTree.PointItem> {

    // PointItem子类需要实现的接口，提供一个点
    public interface PointItem {

        PlanePoint getPoint();

    }

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this(new RectBounds(minX, maxX, minY, maxY));
    }

    public QuadTree(RectBounds bounds) {
        this(bounds, 0);
    }

    private QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new RectBounds(minX, maxX, minY, maxY), depth);
    }

    private QuadTree(RectBounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;

    }

    /**
     * Depth of this node: the root is 0 and each split adds one.
     */
    private final int depth;
    private final RectBounds bounds;
    /**
     * Items of a leaf. It is null in a node that has split and before a leaf's first insert.
     */
    private List<T> items;
    /**
     * Null for a leaf; otherwise four children in the order low x low y, high x low y, low x high
     * y, high x high y.
     */
    private List<QuadTree<T>> children = null;

    // 插入最大深度和最大存储
    private static final int MAX_DEPTH = 40;
    /**
     * A leaf splits on its 51st item unless it is already at depth 40, where leaves grow without
     * limit.
     */
    private static final int MAX_NODE_CAPACITY = 50;

    public Collection<T> search(RectBounds searchBounds) {
        List<T> results = new ArrayList<T>();
        search(searchBounds, results);
        return results;
    }

    private void search(RectBounds searchBounds, Collection<T> results) {
        if (!bounds.intersects(searchBounds)) {
            return;
        }

        if (children != null) {
            for (QuadTree<T> quad : children) {
                quad.search(searchBounds, results);
            }
        } else if (items != null) {
            // When the query covers this whole node, all its items are taken without checking each
            // point.
            if (searchBounds.contains(bounds)) {
                results.addAll(items);
            } else {
                for (T item : items) {
                    if (searchBounds.contains(item.getPoint())) {
                        results.add(item);
                    }
                }
            }
        }
    }

    public void add(T item) {
        PlanePoint point = item.getPoint();
        // Points outside this node's bounds are dropped silently.
        if (bounds.contains(point.x, point.y)) {

            insert(point.x, point.y, item);
        }
    }

    public boolean remove(T item) {
        PlanePoint point = item.getPoint();
        if (bounds.contains(point.x, point.y)) {
            // Returns false for a point outside the bounds or an item that is not found.
            return remove(point.x, point.y, item);
        }
        return false;
    }

    private boolean remove(double x, double y, T item) {
        if (children != null) {
            // A point that lies on a midline goes to the higher-side child, the same rule insert
            // uses, so remove looks in the child that holds it.
            if (y < bounds.midY) {
                if (x < bounds.midX) {
                    return children.get(0).remove(x, y, item);
                } else {
                    return children.get(1).remove(x, y, item);
                }
            } else {
                if (x < bounds.midX) {
                    return children.get(2).remove(x, y, item);
                } else {
                    return children.get(3).remove(x, y, item);
                }
            }
        } else {
            // Removes only the first equal item. Removing never merges children back together.
            return items != null && items.remove(item);
        }
    }

    public void clear() {
        // Drops all subtrees; the node keeps its list, now empty.
        children = null;
        if (items != null) {
            items.clear();
        }
    }

    private void insert(double x, double y, T item) {
        if (children != null) {
            if (y < bounds.midY) {
                if (x < bounds.midX) {
                    children.get(0).insert(x, y, item);
                } else {
                    children.get(1).insert(x, y, item);
                }
            } else {
                if (x < bounds.midX) {
                    children.get(2).insert(x, y, item);
                } else {
                    children.get(3).insert(x, y, item);
                }
            }
        } else {
            if (items == null) {
                items = new ArrayList<T>();
            }
            // Duplicates are allowed, so the same item can be added twice.
            items.add(item);

            /*
                切割之后的QuadTree不会保存任何item
                存储了太多的item，则分成4个相等的分区
            */
            if (items.size() > MAX_NODE_CAPACITY && depth < MAX_DEPTH) {
                split();
            }
        }
    }

    private void split() {
        children = new ArrayList<QuadTree<T>>(4);
        // Children cut the rectangle at midX and midY, in the order that insert and remove address
        // as get(0) to get(3).
        children.add(new QuadTree<T>(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree<T>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree<T>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
        children.add(new QuadTree<T>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));
        List<T> items = this.items;
        // Nulling items before reinserting, with children already set, makes insert route each
        // item into a child rather than back into this list. A child that ends up with more than
        // 50 items splits again.
        this.items = null;
        for (T item : items) {
            // 重新插入这些元素到子集中
            insert(item.getPoint().x, item.getPoint().y, item);
        }
    }
}
