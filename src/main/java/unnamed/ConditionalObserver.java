package unnamed;

import org.reactivestreams.Subscription;

/**
 * An observer that can also try to emit a value and report whether it was accepted.
 */
public interface ConditionalObserver<T> extends ValueObserver<T> {

    /**
     * Try to emit the onNext value to the downstream if possible
     * and returns true, or returns false to indicate actions need
     * to be taken by the upstream.
     * @param value the value to emit
     * @return true if the value could be emitted
     */
    boolean tryOnNext(T value);

    /**
     * These redeclare the ValueObserver methods unchanged. tryOnNext is the only addition, and a
     * false return leaves the value for the upstream to handle.
     */
    @Override
    void onSubscribe(Subscription s);

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable t);

    @Override
    void onComplete();

}
