package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits the item at a zero-based index, or completes empty if the source ends first. A negative
 * index never matches.
 */
public final class MaybeElementAt<T> extends Maybe2<T> implements FuseToObservable<T> {

    final ObservableSource<T> source;

    final long index;

    public MaybeElementAt(ObservableSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Observable<T> fuseToObservable() {
        // The fused form keeps the same source and index.
        return RxJavaPlugins2.onAssembly(new io.reactivex.internal.operators.observable.s<>(source, index, null, false));
    }

    @Override
    public void subscribeActual(MaybeObserver2<? super T> s) {
        source.subscribe(new ElementAtObserver<>(s, index));
    }

    static final class ElementAtObserver<T> implements Observer2<T>, Disposable2 {

        final MaybeObserver2<? super T> downstream;

        final long index;

        Disposable2 upstream;

        long count;

        boolean done;

        ElementAtObserver(MaybeObserver2<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // With index 2, the first two items only advance count and the third one succeeds.
            if (c == index) {
                done = true;
                // Upstream is disposed before onSuccess, so no further items reach this observer.
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error that arrives after the item was delivered goes to the global handler,
                // not downstream.
                RxJavaPlugins2.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
