/*
 * Bridges an RxJava observer to a CompletableFuture. onSubscribe stores the upstream Disposable
 * once, subclasses supply onNext and onComplete, and onError completes the future exceptionally.
 * Cancelling, completing normally and completing exceptionally all dispose the upstream first, so
 * an early cancel stops the source.
 */
package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * An observer that is also a {@link CompletableFuture}.
 *
 * @param <T>
 *            the value type
 */
abstract class FutureObserver<T> extends CompletableFuture<T> implements SimpleObserver<T> {

    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    /**
     * Holds a value for subclasses to complete with. clearState nulls it.
     */
    T value;

    protected final void disposeUpstream() {
        DisposableHelper.dispose(upstream);
    }

    protected final void clearState() {
        value = null;
        // Marks the upstream DISPOSED without disposing the stored one. A later disposeUpstream
        // then does nothing, and setOnce disposes any disposable offered afterwards.
        upstream.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        disposeUpstream();
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean complete(T value) {
        disposeUpstream();
        return super.complete(value);
    }

    @Override
    public final boolean completeExceptionally(Throwable ex) {
        disposeUpstream();
        return super.completeExceptionally(ex);
    }

    @Override
    public abstract void onNext(T value);

    @Override
    public final void onError(Throwable e) {
        clearState();
        // If the future is already done, the error cannot be delivered, so it goes to the global
        // RxJava error handler instead.
        if (!completeExceptionally(e)) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public abstract void onComplete();

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }
}
