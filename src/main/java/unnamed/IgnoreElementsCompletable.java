/*
 * Reduces an Observable source to a Completable: items are dropped, and only completion or an
 * error reaches the subscriber. fuseToObservable lets a chain return to an Observable by wrapping
 * the same source in ObservableIgnoreElements. That wrapper passes through the RxJavaPlugins
 * assembly hook.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableIgnoreElements;

public final class IgnoreElementsCompletable<T> extends Completable implements FuseToObservable<T> {
    final ObservableSource<T> source;

    public IgnoreElementsCompletable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable<T> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableIgnoreElements<T>(source));
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new IgnoreElementsObserver<T>(observer));
    }

    static final class IgnoreElementsObserver<T> implements Observer<T>, Disposable {
        final CompletableObserver downstream;

        Disposable upstream;

        IgnoreElementsObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // The wrapper itself, not the upstream Disposable, goes downstream. Its dispose and
            // isDisposed delegate to upstream, which is assigned just above, so both rely on
            // onSubscribe having run first.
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
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
