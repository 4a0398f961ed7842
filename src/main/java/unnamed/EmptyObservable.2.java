package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Shared singleton. Every subscriber gets onSubscribe and then onComplete at once, with no items.
 */
public final class EmptyObservable extends Observable<Object> implements Callable2<Object> {

    public static final Observable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    protected void subscribeActual(SimpleObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object get() {
        // Always null, since there is no value.
        return null;
    }
}
