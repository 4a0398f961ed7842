/*
 * Shared singleton Observable that completes each subscriber at once without emitting an item; its
 * call() returns null.
 */
package unnamed;


import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ObservableEmpty extends Observable<Object> implements TypedCallable<Object> {

    public static final Observable<Object> INSTANCE = new ObservableEmpty();

    private ObservableEmpty() { }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Gives the observer a disposable through onSubscribe and then calls onComplete.
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
