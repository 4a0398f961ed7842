package unnamed;

/**
 * A pool of reusable objects.
 *
 * @param <T> the element type
 */
public interface ObjectPool<T> {

    /**
     * Gets an instance from the pool.
     *
     * @return A poolable object
     */
    T acquire();

    /**
     * Releases a poolable instance into the pool, making it available for reuse.
     *
     * @param element A poolable object
     */
    boolean release(T element);
}
