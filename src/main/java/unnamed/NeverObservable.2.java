package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * A source that never sends any items or notifications to an Observer.
 */
public final class NeverObservable extends Single {

    public static final Single INSTANCE = new NeverObservable();

    private NeverObservable() {}

    @Override
    protected void subscribeActual(Observer observer) {
        // The observer gets only this disposable. No item, error or completion follows.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
