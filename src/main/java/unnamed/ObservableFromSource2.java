package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Creates an Observable wrapper around a SourceSubscriber
 *
 * @param <T> the value type
 */
public final class ObservableFromSource2<T> extends Observable<T> {

    final SourceSubscriber<T> source;

    public ObservableFromSource2(SourceSubscriber<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SimpleObserver<? super T> observer) {
        // The observer is passed to the source unwrapped, so the source itself must call
        // onSubscribe.
        source.subscribe(observer);
    }
}
