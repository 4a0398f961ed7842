/*
 * Turns a Reactive Streams Publisher into a Maybe that emits only the last item. The subscriber
 * requests everything and overwrites a stored item on each onNext. On completion it emits that
 * item with onSuccess, or completes empty if none arrived. An error drops the stored item and is
 * passed on.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class PublisherToSingle<T> extends Maybe<T> {

    final Publisher<T> source;

    public PublisherToSingle(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscription creates its own LastItemSubscriber, so observers share no stored item.
        source.subscribe(new LastItemSubscriber<T>(observer));
    }

    static final class LastItemSubscriber<T> implements ValueObserver<T>, Disposable {
        final MaybeObserver<? super T> downstream;

        Subscription upstream;

        T item;

        LastItemSubscriber(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }


        @Override
        public void dispose() {
            upstream.cancel();
            // The CANCELLED sentinel is what isDisposed checks.
            upstream = SubscriptionHelper.CANCELLED;
        }


        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }


        @Override
        public void onComplete() {
            // Marking the upstream cancelled first makes isDisposed report true once the sequence
            // has ended.
            upstream = SubscriptionHelper.CANCELLED;
            T v = item;
            if (v != null) {
                // Cleared before emitting so that the subscriber stops holding the item.
                item = null;
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }


        @Override
        public void onError(
                Throwable throwable) {
            upstream = SubscriptionHelper.CANCELLED;
            item = null;
            downstream.onError(throwable);
        }


        @Override
        public void onNext(T item) {
            this.item = item;
        }


        @Override
        public void onSubscribe(Subscription subscription) {
            // validate accepts a subscription only when none is set yet; a second one is rejected.
            if (SubscriptionHelper.validate(upstream, subscription)) {
                this.upstream = subscription;
                downstream.onSubscribe(this);

                // Unbounded demand, because every item has to be seen to find the last one.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }
}
