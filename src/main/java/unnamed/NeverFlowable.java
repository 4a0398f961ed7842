/*
 * Flowable that emits nothing and never terminates; instance is the one shared object, since the
 * constructor is private.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

/**
 * 从不发射数据、也不结束的Flowable对象
 */
public final class NeverFlowable extends Flowable<Object> {

    public static final Flowable<Object> instance = new NeverFlowable();

    private NeverFlowable() {
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> observer) {
        // Only onSubscribe is signalled, with a no-op subscription.
        observer.onSubscribe(EmptySubscription.INSTANCE);
    }
}
