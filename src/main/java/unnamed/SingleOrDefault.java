/*
 * Turns a Publisher into a Single that emits the last item, or defaultValue when the source is
 * empty, or fails with NoSuchElementException when there is neither. OrDefaultObserver requests
 * every item, keeps only the latest in value, and decides the result on completion.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Publisher;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import org.reactivestreams.Subscription;

public final class SingleOrDefault<T> extends Single<T> {

    final Publisher<T> source;

    final T defaultValue;


    public SingleOrDefault(Publisher<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> t) {
        source.subscribe(new OrDefaultObserver<T>(t, defaultValue));
    }

    static final class OrDefaultObserver<T> implements FlowableSubscriber<T>, Disposable {
        final SingleObserver<? super T> downstream;

        final T defaultValue;

        Subscription upstream;

        /**
         * Latest item; each onNext overwrites it, so items 1, 2, 3 leave 3.
         */
        T value;

        OrDefaultObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Unbounded request, because every item must be seen to find the last one.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            upstream = SubscriptionHelper.CANCELLED;
            // Drops the held item so it is not kept after the error.
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            T v = value;
            // Example: an empty source with defaultValue 5 takes the else branch and emits 5; with
            // a null default it fails instead.
            if (v != null) {
                // Clears the field before emitting so the item is not held afterwards.
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }

}
