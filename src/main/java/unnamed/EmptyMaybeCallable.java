/*
 * Maybe that completes at once on subscription without emitting a value; as a scalar supplier, its
 * get returns null to report that there is no item.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.operators.ScalarSupplier;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class EmptyMaybeCallable extends Maybe<Object> implements ScalarSupplier<Object>{
    public static final EmptyMaybeCallable INSTANCE = new EmptyMaybeCallable();

    public EmptyMaybeCallable(){
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

}
