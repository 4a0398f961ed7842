package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Emits the single value of a Future to a subscriber, or an error.
 */
public final class FutureObservable<T> extends Flowable2<T> {

    final Future<? extends T> future;
    final long timeout;
    final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        DeferredScalarSubscription<T> deferred = new DeferredScalarSubscription<T>(subscriber);
        // Handed out before the blocking get, so the subscriber can cancel while waiting.
        subscriber.onSubscribe(deferred);

        T v;

        try {
            // A null unit waits without limit and ignores timeout; get blocks the subscribing
            // thread.
            if (unit != null) {
                v = future.get(timeout, unit);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            if (!deferred.isCancelled()) {
                subscriber.onError(ex);
            }
            return;
        }

        // A null result is reported as an error, never emitted.
        if (v == null) {
            subscriber.onError(new NullPointerException("The future returned null"));
        } else {
            deferred.complete(v);
        }
    }
}
