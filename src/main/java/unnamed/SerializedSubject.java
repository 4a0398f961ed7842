package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Subscription;

/**
 * A Flowable that is also a processor and a subscriber of its items, exposing its
 * terminal state and whether it has subscribers.
 *
 * @param <T> the item type received and emitted
 */
public abstract class SerializedSubject<T> extends Flowable<T> implements ObservableProcessor<T, T>,
    ValueObserver<T> {

    /**
     * Returns this instance if it is already serialized, otherwise wraps it so that the
     * calls to onSubscribe, onNext, onError and onComplete are serialized.
     */
    public final SerializedSubject<T> toSerialized() {
        // Avoids double wrapping: a SerializedSubject2 is returned as is, while any other subject
        // gets a new wrapper on every call.
        return this instanceof SerializedSubject2 ? this : new SerializedSubject2<T>(this);
    }

    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasThrowable();

    public abstract boolean hasSubscribers();

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onSubscribe(Subscription s);

}
