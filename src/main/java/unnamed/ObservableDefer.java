package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

import java.util.Objects;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Subscribes each subscriber to the Publisher returned by the supplier; a failing supplier errors the subscriber.
 *
 * @param <T> the value type
 */
public final class ObservableDefer<T> extends Flowable<T> {
    final Supplier<? extends Publisher<? extends T>> supplier;

    public ObservableDefer(Supplier<? extends Publisher<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Publisher<? extends T> p;
        try {
             p = Objects.requireNonNull(supplier.get(), "The publisher supplied is null");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // A thrown or null result reaches the subscriber as onError. Fatal errors are rethrown
            // first.
            EmptySubscription.error(t, s);
            return;
        }
        // This call stays outside the try, so its own failures are not routed to onError here.
        p.subscribe(s);
    }
}
