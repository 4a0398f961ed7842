package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Shared Flowable that only calls onSubscribe. No item, completion or error follows.
 */
public final class FlowableNever extends Flowable<Object> {
    public static final Flowable<Object> EMPTY = new FlowableNever();


    /**
     * Private constructor, so EMPTY is the only instance.
     */
    private FlowableNever(){}

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        s.onSubscribe(EmptySubscription.INSTANCE);
    }
}
