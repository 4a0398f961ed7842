package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends Maybe2<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    protected void subscribeActual(MaybeObserver2<? super Object> observer) {
        // Only hands the observer a disposable; no success, error or completion signal follows.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
