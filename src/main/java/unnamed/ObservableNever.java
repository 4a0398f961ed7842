/*
 * Shared singleton Observable that signals nothing after subscription: each observer only receives
 * onSubscribe with EmptyDisposable.NEVER.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observer;

public final class ObservableNever extends Observable<Object> {

    public static final Observable<Object> INSTANCE = new ObservableNever();

    private ObservableNever() { }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
