/*
 * A Single that calls a Supplier once for each subscriber and signals its value, or the exception
 * it throws. The subscriber gets a Disposable before the supplier runs, so it can cancel first.
 * Cancellation is checked again before each result is delivered.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * 发出供应商返回的值，或者供应商抛出的错误
 * @param <T> 要发布的项目类型
 */
public final class SingleFromCallable<T> extends Single<T> {

    final Supplier<? extends T> supplier;

    /**
     * @param supplier 用于获取值的供应商
     */
    public SingleFromCallable(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> downstream) {
        Disposable d = Disposable.empty();
        // onSubscribe is sent first, so disposing inside it skips the supplier call entirely.
        downstream.onSubscribe(d);

        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = supplier.get();
            // A null result is turned into a NullPointerException and reported through the same
            // error path as a thrown exception.
            Objects.requireNonNull(value, "The supplier returned a null value");
        } catch (Throwable ex) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being delivered.
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                downstream.onError(ex);
            } else {
                // If the subscriber has already disposed, the error cannot go downstream, so it is
                // passed to the global RxJavaPlugins handler rather than lost.
                RxJavaPlugins.onError(ex);
            }
            return;
        }

        if (!d.isDisposed()) {
            downstream.onSuccess(value);
        }
    }
}
