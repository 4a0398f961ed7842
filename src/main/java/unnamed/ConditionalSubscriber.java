/*
 * Subscriber contract that redeclares the FlowableSubscriber callbacks and adds tryOnNext, which
 * answers each value with a boolean.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {
    boolean tryOnNext(T value);

    void onSubscribe(Subscription subscription);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
