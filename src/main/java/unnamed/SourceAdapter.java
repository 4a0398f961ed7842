/*
 * Adapts a SourceSubscriber into a Completable that forwards only completion and error. Each
 * subscriber gets an ObserverAdapter that hands the upstream Disposable straight to the observer
 * and ignores items.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SourceAdapter<T> extends Completable {

    final SourceSubscriber<T> source;

    public SourceAdapter(SourceSubscriber<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // One adapter per subscription wraps that observer.
        source.subscribe(new ObserverAdapter<>(observer));
    }

    static final class ObserverAdapter<T> implements SimpleObserver<T> {

        final CompletableObserver observer;

        ObserverAdapter(CompletableObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The observer disposes the upstream directly, with no wrapper in between.
            observer.onSubscribe(d);
        }

        /**
         * Items are dropped, since a Completable has no values.
         */
        @Override
        public void onNext(T t) {
            // ignored
        }
    }
}
