/*
 * Hands each subscriber to the connectable source and connects it once, when the number of
 * subscriptions reaches subscriberCount. The Disposable from that connection goes to the
 * connection consumer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.functions.Consumer;

/**
 * Connects the source once the given number of subscribers have subscribed.
 */
public final class RefCountFlowable<T> extends Flowable<T> {

    final ConnectableFlowable<? extends T> source;

    final int subscriberCount;

    final Consumer<? super Disposable> connection;

    final AtomicInteger subscriberCounter;

    public RefCountFlowable(ConnectableFlowable<? extends T> source, int subscriberCount, Consumer<? super Disposable> connection) {
        this.source = source;
        this.subscriberCount = subscriberCount;
        this.connection = connection;
        this.subscriberCounter = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
        // The subscriber is attached before the counter moves, so the subscriber that reaches the
        // count is already listening when the source connects. With a count of 2, the first
        // subscription leaves the counter at 1, the second connects, and the third does not
        // connect again.
        if (subscriberCounter.incrementAndGet() == subscriberCount) {
            source.connect(connection);
        }
    }
}
