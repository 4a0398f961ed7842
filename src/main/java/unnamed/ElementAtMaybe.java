/*
 * Emits the item at a zero-based position of a Flowable as a Maybe. Subscribing wraps the observer
 * in ElementAtSubscriber, which requests exactly index + 1 items and counts arrivals. When the
 * position is reached, it cancels upstream and signals success with that item. A source that
 * completes earlier gives an empty completion, and an error before the position passes through.
 * fuseToFlowable hands the same source and index to RxJava's FlowableElementAt, with no default
 * value and no error on too few items.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableElementAt;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class ElementAtMaybe<T> extends Maybe<T> implements FuseToFlowable<T> {
    final Flowable<T> source;

    final long index;

    public ElementAtMaybe(Flowable<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableElementAt<T>(source, index, null, false));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ElementAtSubscriber<T>(observer, index));
    }

    static final class ElementAtSubscriber<T> implements ValueObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final long targetIndex;

        Subscription upstream;

        long count;

        boolean done;

        ElementAtSubscriber(MaybeObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.targetIndex = index;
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
        public void onSubscribe(@NonNull Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);

                // Requesting index + 1 covers items 0 through index. For index 2 it asks for 3
                // items, enough for the target and nothing beyond it.
                s.request(targetIndex + 1);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long c = count;
            // count is the position of the current item. For index 2, items a and b raise it to 1
            // and then 2, and c matches, so c becomes the success value.
            if (c == targetIndex) {
                // done is set before cancelling so that any item or completion still arriving is
                // dropped. An error arriving after that goes to RxJava's global handler instead.
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(t);
                return;
            }

            count = c + 1;
        }

        @Override
        public void onError(@NonNull Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            // Completing while not done means fewer than index + 1 items arrived, so the Maybe
            // completes empty.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
