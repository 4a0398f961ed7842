package unnamed;

/**
 * Wraps the actual subscription logic into an object.
 *
 * @param <T> the output value type
 */
@FunctionalInterface
public interface SourceSubscriber<T> {

    /**
     * Try to subscribe to the source using the given observer.
     *
     * @param observer the Observer instance
     */
    void subscribe(SimpleObserver<? super T> observer);
}
