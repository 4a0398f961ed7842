package unnamed;

/**
 * Simple queue interface.
 * @param <T> the contained element type
 */
public interface SimpleQueue<T> {
    boolean offer(T e);
    /**
     * Declared to throw any Exception, so callers must catch or rethrow it.
     */
    T poll() throws Exception;
    boolean isEmpty();
    void clear();
}
