/*
 * Defers building the source until subscription. Each subscribe calls the supplier, casts the
 * result to EmitterSubscriber and subscribes the observer to it. If the supplier throws, returns
 * null or returns another type, the error goes to the observer through EmptyDisposable.error
 * instead.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class CompletableDefer extends Completable {
    final Supplier<? extends EmitterSubscriber> completableSupplier;

    public CompletableDefer(Supplier<? extends EmitterSubscriber> completableSupplier) {
        this.completableSupplier = completableSupplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmitterSubscriber cs ;
        try {
            Object o = completableSupplier.get();
            Objects.requireNonNull(o, "The completableSupplier returned a null CompletableSource");
            // The cast sits inside the try, so a ClassCastException is delivered to the observer
            // like any supplier failure.
            cs =(EmitterSubscriber) o;
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of routing
            // them to the observer.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        cs.subscribe(observer);
    }
}
