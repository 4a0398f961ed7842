/*
 * Turns an ObservableSource into a Maybe that succeeds with the last item received, or completes
 * empty if the source completed without items. LastElementObserver overwrites a single stored
 * value on each onNext and acts only on termination. It also serves as the Disposable handed
 * downstream, forwarding disposal upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Emits the last item of an ObservableSource, or completes empty if there was none.
 *
 * @param <T> the value type
 */
public final class ObservableLastSingle<T> extends Maybe<T> {

    final ObservableSource<T> source;

    public ObservableLastSingle(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new LastElementObserver<>(observer));
    }

    static final class LastElementObserver<T> implements Observer<T>, Disposable {
        final MaybeObserver<? super T> downstream;

        Disposable upstream;

        T value;

        LastElementObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            // The reference is replaced after disposing, so isDisposed turns true.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            // The value is cleared before emitting. Because RxJava forbids null items, null here
            // means no item arrived.
            T v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            // A stored item is dropped on error and never emitted.
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            // Each item overwrites the previous one: for example, 1, 2, 3 then complete yields
            // onSuccess(3).
            this.value = value;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and disposes it, so upstream is assigned at
            // most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

    }
}
