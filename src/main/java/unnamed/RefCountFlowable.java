package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connects the source once the given number of subscribers have subscribed.
 */
public final class RefCountFlowable<T> extends m30<T> {

    final cp<? extends T> source;

    final int subscriberCount;

    final ThrowingConsumer<? super xu> connection;

    final AtomicInteger subscriberCounter;

    public RefCountFlowable(cp<? extends T> source, int subscriberCount, ThrowingConsumer<? super xu> connection) {
        this.source = source;
        this.subscriberCount = subscriberCount;
        this.connection = connection;
        this.subscriberCounter = new AtomicInteger();
    }

    @Override
    public void subscribeActual(ze2<? super T> s) {
        source.subscribe(s);
        if (subscriberCounter.incrementAndGet() == subscriberCount) {
            source.connect(connection);
        }
    }
}
