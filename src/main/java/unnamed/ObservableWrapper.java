/*
 * Turns a SourceSubscriber into a completable-style result that reports only completion or error.
 * subscribeActual subscribes an ObserverWrapper that drops every item and forwards the terminal
 * signal to the CompletableObserver. The wrapper serves as the downstream's Disposable and
 * forwards disposal to the upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.g;

public final class ObservableWrapper<T> extends BaseCompletable implements FuseToObservable2<T> {

    final SourceSubscriber<T> source;

    public ObservableWrapper(SourceSubscriber<T> source) {
        this.source = source;
    }

    @Override
    public g<T> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new io.reactivex.rxjava3.internal.operators.observable.z<>(source));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each subscription gets its own wrapper around the observer.
        source.subscribe(new ObserverWrapper<>(observer));
    }

    static final class ObserverWrapper<T> implements SimpleObserver<T>, Disposable {

        final CompletableObserver downstream;

        Disposable upstream;

        ObserverWrapper(CompletableObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored before downstream sees this wrapper, so dispose and
            // isDisposed can use it. Both require onSubscribe to have run first.
            upstream = d;
            downstream.onSubscribe(this);
        }

        /**
         * Items are discarded, so only the terminal event matters.
         */
        @Override
        public void onNext(T t) {
            // ignored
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
        public void dispose() {
            // Disposal goes straight to the source's disposable.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
