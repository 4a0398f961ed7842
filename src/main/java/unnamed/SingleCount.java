/*
 * Counts the items of a Flowable and emits the total as a Single<Long> once the source completes.
 * An error from the source is passed straight to the SingleObserver. CountObserver subscribes to
 * the source and is itself handed downstream as the Disposable, so disposing cancels the upstream
 * Subscription. fuseToFlowable offers the same count as a Flowable.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableCount;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import org.reactivestreams.Subscription;

public final class SingleCount<T> extends Single<Long> implements FuseToFlowable<Long> {

    final Flowable<T> source;

    public SingleCount(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public Flowable<Long> fuseToFlowable() {
        // Wrapped in onAssembly so any installed assembly hook sees the Flowable form.
        return RxJavaPlugins.onAssembly(new FlowableCount<>(source));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Long> subscriber) {
        source.subscribe(new CountObserver(subscriber));
    }

    static final class CountObserver implements FlowableSubscriber<Object>, Disposable {
        final SingleObserver<? super Long> downstream;

        Subscription upstream;

        long count;

        CountObserver(SingleObserver<? super Long> actual) {
            this.downstream = actual;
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
            // validate rejects a second Subscription, cancelling the new one and reporting the
            // double subscription.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // The downstream receives the Disposable before any request, so it can dispose
                // before items flow.
                downstream.onSubscribe(this);

                // Items are only counted, never buffered, so an unbounded request is used.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            // Example: three onNext calls and then onComplete give onSuccess(3); an empty source
            // gives 0.
            count++;
        }

        @Override
        public void onError(Throwable t) {
            // Marking the upstream CANCELLED makes isDisposed report true once the stream has
            // terminated.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(count);
        }
    }
}
