/*
 * Defers building the source until subscription time, so each Subscriber causes a fresh call to
 * the supplier and is then subscribed directly to the Publisher it returns. A supplier that throws
 * or returns null is reported to that Subscriber as an error signal instead of being thrown to the
 * caller.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.concurrent.Callable;

/**
 * Calls a Callable for every Subscriber and subscribes it to the returned Publisher.
 * @param <T> the value type
 */
public final class DeferredPublisher<T> extends Flowable<T> {

    final Callable<? extends Publisher<? extends T>> supplier;

    public DeferredPublisher(Callable<? extends Publisher<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Publisher<? extends T> pub;

        try {
            // requireNonNull turns a null result into a NullPointerException, so it takes the same
            // error path as a throwing supplier.
            pub = ObjectHelper.requireNonNull(supplier.call(), "The publisher supplied is null");
        } catch (Throwable t) {
            // Errors RxJava classes as fatal are rethrown here instead of being signalled.
            Exceptions.throwIfFatal(t);
            // EmptySubscription.error calls onSubscribe with an empty subscription before onError,
            // keeping the Reactive Streams order of signals.
            EmptySubscription.error(t, s);
            return;
        }

        pub.subscribe(s);
    }

}
