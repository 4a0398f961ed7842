/*
 * Wraps a downstream Observer3 so exceptions thrown by its callbacks go to RxJavaPlugins.onError
 * instead of back to the caller.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class SafeSingleObserver<T> implements Observer3<T> {

    final Observer3<? super T> downstream;

    /**
     * Set only when downstream.onSubscribe throws. After that, onSuccess is dropped and onError
     * goes to RxJavaPlugins.
     */
    boolean done;

    public SafeSingleObserver(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            downstream.onSubscribe(d);
        } catch (Throwable t) {
            // throwIfFatal rethrows fatal errors such as VirtualMachineError; only other
            // throwables are routed below.
            Exceptions.throwIfFatal(t);
            done = true;
            // The downstream never took the Disposable, so it is disposed here.
            d.dispose();
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onSuccess(T value) {
        if (done) {
            return;
        }
        try {
            downstream.onSuccess(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        try {
            downstream.onError(e);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // CompositeException keeps both the original error and the one thrown while delivering
            // it.
            RxJavaPlugins.onError(new CompositeException(e, t));
        }
    }
}
