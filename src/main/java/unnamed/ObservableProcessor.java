/*
 * Combines a Reactive Streams Subscriber of T with a Publisher of R, so one object can consume
 * upstream items and serve items of another type to its own subscribers.
 */
package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface ObservableProcessor<T, R> extends Subscriber<T>, Publisher<R> {
    @Override
    void subscribe(Subscriber<? super R> subscriber);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable throwable);

    @Override
    void onComplete();
}
