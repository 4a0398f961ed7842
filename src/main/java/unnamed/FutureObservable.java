/*
 * Turns a Future into a stream of one value: the future's result followed by completion, or an
 * error. Subscribing blocks the calling thread in Future.get, with the timeout applied only when
 * unit is not null. The subscription reaches downstream before the wait, so a cancel during the
 * wait stops a later error from being sent. The nested Rx2 class repeats the same steps for the
 * io.reactivex Subscriber type.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends BaseFlowable<T> {
    final Future<? extends T> future;
    final long timeout;
    final TimeUnit unit;
    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> s) {
        DeferredScalarSubscription<T> deferredScalarSubscription = new DeferredScalarSubscription<>(s);

        // onSubscribe comes before the blocking get so downstream can request or cancel while
        // waiting.
        s.onSubscribe(deferredScalarSubscription);

        T v;
        try {
            if (unit != null) {
                v = future.get(timeout, unit);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            FatalExceptions.throwIfFatal(ex);
            // Failures from get, such as a TimeoutException or ExecutionException, reach onError
            // only if downstream has not cancelled.
            if (!deferredScalarSubscription.isCancelled()) {
                s.onError(ex);
            }
            return;
        }
        // A null result cannot be emitted as an item, so it is signalled as a NullPointerException
        // error.
        if (v == null) {
            s.onError(ExceptionHelper.createNullPointerException("The future returned a null value."));
        } else {
            // complete delivers v once downstream has requested, then signals completion.
            deferredScalarSubscription.complete(v);
        }
    }

    public static final class Rx2<T> extends Flowable2<T> {

        final Future<? extends T> future;
        final long timeout;
        final TimeUnit unit;

        public Rx2(Future<? extends T> future, long timeout, TimeUnit unit) {
            this.future = future;
            this.timeout = timeout;
            this.unit = unit;
        }

        @Override
        public void subscribeActual(Subscriber<? super T> subscriber) {
            io.reactivex.internal.subscriptions.DeferredScalarSubscription<T> deferred = new io.reactivex.internal.subscriptions.DeferredScalarSubscription<T>(subscriber);
            // Same order as above: the subscription goes downstream before the blocking get.
            subscriber.onSubscribe(deferred);

            T v;

            try {
                if (unit != null) {
                    v = future.get(timeout, unit);
                } else {
                    v = future.get();
                }
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                // As above, an error is dropped if the subscriber cancelled during the wait.
                if (!deferred.isCancelled()) {
                    subscriber.onError(ex);
                }
                return;
            }

            if (v == null) {
                subscriber.onError(new NullPointerException("The future returned null"));
            } else {
                deferred.complete(v);
            }
        }
    }
}
