package unnamed;

import io.reactivex.Observable;

public final class IgnoreElementsCompletable<T> extends CompletableV2 implements FusesToObservable<T> {
    final ObservableSourceV2<T> source;

    public IgnoreElementsCompletable(ObservableSourceV2<T> source) {
        this.source = source;
    }

    @Override
    public Observable<T> fuseToObservable() {
        // The fused form builds an Observable over the same source rather than reusing this
        // completable.
        return AssemblyHooks.onAssembly(new io.reactivex.internal.operators.observable.x(source));
    }

    @Override
    public void subscribeActual(CompletionObserverV2 observer) {
        source.subscribe(new IgnoreElementsObserver<T>(observer));
    }

    /**
     * Drops every item and forwards only the terminal signal. It is also the Disposable handed
     * downstream, so disposal reaches upstream through it.
     */
    static final class IgnoreElementsObserver<T> implements Observer2<T>, Disposable2 {
        final CompletionObserverV2 downstream;

        Disposable2 upstream;

        IgnoreElementsObserver(CompletionObserverV2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            upstream = d;
            // Downstream receives this wrapper, not the upstream handle.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            // upstream is only assigned in onSubscribe, so this and dispose must not be called
            // before it.
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
