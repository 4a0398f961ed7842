/*
 * A Single that subscribes a WrapperObserver to the wrapped source. That observer forwards signals
 * but nulls its downstream reference on dispose or on the first terminal signal. After that the
 * downstream can be collected, and later signals go nowhere. Once either happens, the stored
 * Disposable is replaced with DISPOSED, so isDisposed reports true.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Wraps a SingleSource and drops the reference to the downstream once it is
 * disposed or terminated.
 *
 * @param <T> the value type
 */
public final class SingleWrapper<T> extends Single<T> {

    final SingleSource<T> source;

    public SingleWrapper(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        this.source.subscribe(new WrapperObserver<>(observer));
    }

    static final class WrapperObserver<T> implements SingleObserver<T>, Disposable {

        /**
         * Becomes null after dispose or termination; the callbacks check for null before
         * forwarding.
         */
        SingleObserver<? super T> downstream;

        Disposable disposable;

        WrapperObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // The downstream is dropped before the upstream is disposed, so a signal racing with
            // disposal finds null and is ignored.
            downstream = null;
            disposable.dispose();
            disposable = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            // validate accepts only the first Disposable, so the downstream sees onSubscribe once.
            if (DisposableHelper.validate(this.disposable, d)) {
                this.disposable = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(@NonNull T value) {
            // Marking DISPOSED first makes isDisposed true as soon as the terminal signal arrives.
            disposable = DisposableHelper.DISPOSED;
            SingleObserver<? super T> observer = downstream;
            // Copying to a local and nulling the field before the call ensures that a second
            // terminal signal, or a dispose during the callback, does not reach the downstream
            // again.
            if (observer != null) {
                downstream = null;
                observer.onSuccess(value);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            disposable = DisposableHelper.DISPOSED;
            SingleObserver<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onError(e);
            }
        }
    }
}
