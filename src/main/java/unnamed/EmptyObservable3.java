package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Shared Flowable that only calls onSubscribe. No item, completion or error follows.
 */
public final class EmptyObservable3 extends Flowable<Object> {
    public static final Flowable<Object> EMPTY = new EmptyObservable3();


    /**
     * Private constructor, so EMPTY is the only instance.
     */
    private EmptyObservable3(){}

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        s.onSubscribe(EmptySubscription.INSTANCE);
    }
}
