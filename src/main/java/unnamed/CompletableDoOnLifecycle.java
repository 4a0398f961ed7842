/*
 * Wraps a CompletableSource so that user callbacks run at each lifecycle event: on subscription,
 * on error or completion, after termination, and on disposal. subscribeActual subscribes a fresh
 * DoOnLifecycleObserver for each downstream observer. That observer sits between the source and
 * downstream, runs the callbacks, and hands itself downstream as the Disposable. Its d field holds
 * the upstream Disposable and is set to DISPOSED when the onSubscribe callback throws; after that,
 * later terminal events are not forwarded.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableDoOnLifecycle extends Completable {

    public CompletableDoOnLifecycle(CompletableSource source, Consumer<? super Disposable> onSubscribe,
                                    Consumer<? super Throwable> onError, Action onComplete, Action onTerminate, Action onAfterTerminate, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    final Consumer<? super Disposable> onSubscribe;
    final Consumer<? super Throwable> onError;
    final Action onComplete;
    final Action onTerminate;
    final Action onAfterTerminate;
    final Action onDispose;

    final CompletableSource source;

    @Override
    protected void subscribeActual(CompletableObserver s) {
        // Each subscription gets its own observer, so each subscriber keeps its own upstream
        // Disposable in d.
        CompletableDoOnLifecycle.DoOnLifecycleObserver observer = new CompletableDoOnLifecycle.DoOnLifecycleObserver(s);
        source.subscribe(observer);
    }

    final class DoOnLifecycleObserver implements CompletableObserver, Disposable {
        final CompletableObserver downstream;

        Disposable d;

        DoOnLifecycleObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable s) {
            try {
                // The callback receives the raw upstream Disposable before downstream hears of the
                // subscription.
                onSubscribe.accept(s);
            } catch (Throwable e) {
                // If the callback throws, upstream is disposed and d is marked DISPOSED so later
                // signals are dropped. The error then reaches downstream through
                // EmptyDisposable.error, which calls onSubscribe followed by onError.
                Exceptions.throwIfFatal(e);
                s.dispose();
                this.d = DisposableHelper.DISPOSED;
                EmptyDisposable.error(e, downstream);
                return;
            }

            // validate rejects a second onSubscribe once d is already set and disposes the
            // newcomer, so d is assigned at most once.
            if (DisposableHelper.validate(this.d, s)) {
                this.d = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // d equals DISPOSED only after the onSubscribe callback failed, and downstream already
            // got that error, so this one goes to the global handler.
            if (d == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }
            // If onError throws, onTerminate is skipped, and the original and new errors travel
            // downstream together in one CompositeException.
            try {
                onError.accept(e);
                onTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
            runAfterTerminate();
        }

        @Override
        public void onComplete() {
            if (d == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                onComplete.run();
                onTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            // onAfterTerminate runs only after downstream has received its terminal signal.
            downstream.onComplete();
            runAfterTerminate();
        }

        /**
         * Downstream is already terminated at this point, so a failure here can only be routed to
         * RxJavaPlugins.
         */
        void runAfterTerminate() {
            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            // A failing onDispose is reported globally and does not prevent the upstream disposal
            // that follows.
            try {
                onDispose.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return d.isDisposed();
        }
    }
}
