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

        // onSubscribe comes before the blocking get, so downstream can cancel while waiting.
        s.onSubscribe(deferredScalarSubscription);

        T v;
        try {
            // A null unit means waiting without a timeout. The subscribing thread blocks either
            // way.
            if (unit != null) {
                v = future.get(timeout, unit);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            FatalExceptions.throwIfFatal(ex);
            // After cancellation the error is dropped.
            if (!deferredScalarSubscription.isCancelled()) {
                s.onError(ex);
            }
            return;
        }
        // A null result is signalled as an error and is never emitted.
        if (v == null) {
            s.onError(ExceptionHelper.createNullPointerException("The future returned a null value."));
        } else {
            deferredScalarSubscription.complete(v);
        }
    }
}
