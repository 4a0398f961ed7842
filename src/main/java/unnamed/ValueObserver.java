package unnamed;

import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;

/**
 * Narrows Subscriber to its four callbacks and adds no members of its own.
 */
public interface ValueObserver<T> extends Subscriber<T> {

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable t);

    @Override
    void onComplete();

    @Override
    void onSubscribe(Subscription s);
}
