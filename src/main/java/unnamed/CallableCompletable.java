/*
 * Completable that calls a Supplier once per subscription, discards its result and completes; if
 * the supplier throws, the observer gets the error instead.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallableCompletable extends Completable {

    final Supplier<?> callable;

    public CallableCompletable(Supplier<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The observer receives a plain disposable before the supplier runs, so it may dispose
        // during the call; disposing cannot stop the call but suppresses the terminal signal.
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);

        try {
            callable.get();
        } catch (Throwable e) {
            // Fatal errors are rethrown here; a non-fatal error after disposal goes to
            // RxJavaPlugins.onError rather than being dropped.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
