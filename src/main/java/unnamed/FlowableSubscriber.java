/*
 * Redeclares the four Reactive Streams Subscriber callbacks under a local interface type and adds
 * no methods of its own.
 */
package unnamed;

import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;

public interface FlowableSubscriber<T> extends Subscriber<T> {

    @Override
    void onSubscribe(Subscription s);

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable t);

    @Override
    void onComplete();
}
