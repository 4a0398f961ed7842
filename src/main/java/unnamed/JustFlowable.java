package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;

/**
 * Emits a single constant value to {@link Subscriber}s.
 *
 * @param <T> the value type
 */
public final class JustFlowable<T> extends Flowable<T> implements ScalarSupplier<T> {

    private final T value;

    public JustFlowable(T value) {
        this.value = value;
    }

    /**
     * Returns the constant directly, without subscribing.
     */
    @Override
    public T get() {
        return value;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        // The value is delivered only once requested, followed by completion.
        s.onSubscribe(new ScalarSubscription<T>(s, value));
    }
}
