/*
 * Maps a completable source into a Maybe. Completion becomes an empty completion, and an error
 * becomes a success carrying fallback's value. The observer runs the fallback inside a try block.
 * If the fallback throws or returns null, downstream gets a CompositeException holding the
 * original error and the new one.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

public final class SingleOnErrorReturn<T> extends Maybe<T> {
    final CompletableSource2 source;
    final ErrorFunction<? super Throwable, ? extends T> fallback;

    public SingleOnErrorReturn(CompletableSource2 source, ErrorFunction<? super Throwable, ? extends T> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> s) {
        // A fresh observer per subscriber holds that subscriber and the shared fallback.
        source.subscribe(new SingleOnErrorReturnObserver<T>(s, fallback));
    }
    static final class SingleOnErrorReturnObserver<T> implements CompletableObserver, Disposable {
        final MaybeObserver<? super T> downstream;

        Disposable upstream;

        final ErrorFunction<? super Throwable, ? extends T> fallback;

        SingleOnErrorReturnObserver(MaybeObserver<? super T> actual, ErrorFunction<? super Throwable, ? extends T> fallback) {
            this.downstream = actual;
            this.fallback = fallback;
        }

        @Override
        public void onComplete() {
            // No item exists on completion, so the Maybe completes empty.
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            T v;
            try {
                // The fallback receives the original error.
                v = fallback.apply(t);
                // A null result is treated like a thrown error and ends in the catch below.
                Objects.requireNonNull(v, "The itemSupplier returned a null value");
            } catch (Throwable e) {
                // Fatal errors are rethrown instead of being wrapped.
                Exceptions.throwIfFatal(e);
                // Keeps both errors, e.g. the upstream failure and a null from the fallback.
                downstream.onError(new CompositeException(t, e));
                return;
            }
            // Reached only when the fallback returned a non-null value.
            downstream.onSuccess(v);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected and the first upstream is kept.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
