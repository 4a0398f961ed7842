/*
 * Defers building a CompletableSource until subscription: each subscribe calls the supplier afresh
 * and passes the observer to the returned source, while a supplier that throws or returns null is
 * reported to the observer as an error.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class CompletableDefer2 extends Completable {
    final Callable<? extends CompletableSource> completableSupplier;

    public CompletableDefer2(Callable<? extends CompletableSource> completableSupplier) {
        this.completableSupplier = completableSupplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CompletableSource cs;
        try {
            cs = ObjectHelper.requireNonNull(completableSupplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable e) {
            // A fatal throwable is rethrown here instead of reaching the observer, and nothing is
            // subscribed in that case.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        cs.subscribe(observer);
    }
}
