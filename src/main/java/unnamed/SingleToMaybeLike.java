/*
 * Adapts an ObservableSource into a Single that succeeds with the last item seen before
 * completion, with defaultValue when no item arrived, or fails with NoSuchElementException when
 * both are missing. subscribeActual wraps each subscriber in DefaultValueObserver, which holds the
 * latest item and passes itself downstream as the Disposable.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

/**
 * @param <T> the value type
 */
public final  class SingleToMaybeLike<T> extends Single<T> {

    final ObservableSource<T> source;

    final T defaultValue;

    public SingleToMaybeLike(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DefaultValueObserver<T>(observer, defaultValue));
    }

    static final class DefaultValueObserver<T> implements Observer<T>, Disposable {

        final SingleObserver<? super T> downstream;

        final T defaultValue;

        Disposable upstream;

        T value;

        DefaultValueObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second onSubscribe once an upstream is set, so the downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Each item overwrites the previous one: for 1, 2, 3 the Single succeeds with 3, and
            // nothing is emitted before completion.
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            // Marking DISPOSED makes isDisposed true, and clearing value drops any held item.
            upstream = DisposableHelper.DISPOSED;
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                T d = defaultValue;
                // A null default means an empty source ends in NoSuchElementException.
                if (d != null) {
                    downstream.onSuccess(d);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
