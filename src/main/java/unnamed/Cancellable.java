package unnamed;

/**
 * Callers of cancel must handle a checked Exception.
 */
public interface Cancellable {
    /**
     * When working the cancel method, you must make sure could release all resources occupied by
     * the cancellable object at this time.
     */
    void cancel() throws Exception;
}
