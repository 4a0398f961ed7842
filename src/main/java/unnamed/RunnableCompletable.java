/*
 * Runs a Runnable each time an observer subscribes, then signals completion or the thrown error
 * unless the observer has disposed the handle first. Fatal errors are rethrown, and an error
 * thrown after disposal goes to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class RunnableCompletable extends Completable {
    final Runnable action;

    public RunnableCompletable(Runnable action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        // If the observer disposes inside onSubscribe, the action is skipped entirely.
        if (!d.isDisposed()) {
            try {
                this.action.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Once disposed, the observer must not receive onError, so the error goes to the
                // global handler instead.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    RxJavaPlugins.onError(ex);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }

    }
}
