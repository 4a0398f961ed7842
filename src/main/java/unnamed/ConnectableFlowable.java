/*
 * A Flowable2 whose upstream starts only when connect is called, with helpers that connect on
 * demand. Every refCount overload with a count, timeout or scheduler funnels into the
 * four-argument version, which checks its arguments and wraps this in FlowableRefCount. The
 * no-argument refCount uses the single-argument FlowableRefCount constructor. autoConnect either
 * connects at once or wraps this in RefCountObservable with the given subscriber count and
 * connection callback.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableRefCount;

import java.util.concurrent.TimeUnit;

public abstract class ConnectableFlowable<T> extends Flowable2<T> {

    public abstract void connect(BooleanConsumer<? super Disposable2> connection);

    public Flowable2<T> refCount() {
        return RxJavaPlugins2.onAssembly(new FlowableRefCount<>(this));
    }

    public final Flowable2<T> refCount(int subscriberCount) {
        // A zero timeout on the trampoline scheduler means no delay is applied.
        return refCount(subscriberCount, 0L, TimeUnit.NANOSECONDS, Schedulers2.trampoline());
    }

    public Flowable2<T> autoConnect() {
        return autoConnect(1);
    }

    public final Flowable2<T> refCount(long timeout, TimeUnit unit) {
        // Defaults to a single subscriber and the computation scheduler.
        return refCount(1, timeout, unit, Schedulers2.computation());
    }

    public final Flowable2<T> refCount(long timeout, TimeUnit unit, Scheduler scheduler) {
        return refCount(1, timeout, unit, scheduler);
    }

    public final Flowable2<T> refCount(int subscriberCount, long timeout, TimeUnit unit) {
        return refCount(subscriberCount, timeout, unit, Schedulers2.computation());
    }

    public final Flowable2<T> refCount(final int subscriberCount, final long timeout, final TimeUnit unit, final Scheduler scheduler) {
        // Rejects a subscriberCount of zero or below before anything is built.
        ObjectHelper.verifyPositive(subscriberCount, "subscriberCount");
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return RxJavaPlugins2.onAssembly(new FlowableRefCount<T>(this, subscriberCount, timeout, unit, scheduler));
    }

    public Flowable2<T> autoConnect(int numberOfSubscribers) {
        return autoConnect(numberOfSubscribers, Functions.emptyConsumer());
    }

    public Flowable2<T> autoConnect(int numberOfSubscribers, BooleanConsumer<? super Disposable2> connection) {
        // Zero or a negative count connects immediately and returns this flowable unwrapped.
        if (numberOfSubscribers <= 0) {
            connect(connection);
            return RxJavaPlugins2.onAssembly(this);
        }

        return RxJavaPlugins2.onAssembly(new RefCountObservable<>(this, numberOfSubscribers, connection));
    }

    /**
     * The returned value is read right after connect returns, so it reflects what connect stored
     * during that call.
     */
    public final Disposable2 connect() {
        io.reactivex.internal.util.c cc = new io.reactivex.internal.util.c();
        connect(cc);
        return cc.b;
    }
}
