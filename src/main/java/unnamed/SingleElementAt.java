/*
 * Turns a Flowable into a Maybe that emits the element at a zero-based index, or completes empty
 * if the source ends first. ElementAtObserver requests every item and counts them, and on reaching
 * the index it cancels upstream and reports success; errors and completion pass through at most
 * once. fuseToFlowable offers the same result as a FlowableElementAt with no default and no error
 * on too few items.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class SingleElementAt<T> extends Maybe<T> implements FuseToFlowable<T> {

    final Flowable<T> source;

    /**
     * Zero-based position of the element to emit.
     */
    final long index;


    public SingleElementAt(Flowable<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableElementAt<T>(source, index, null, false));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> t) {
        source.subscribe(new ElementAtObserver<T>(t, index));
    }

    static final class ElementAtObserver<T> implements FlowableSubscriber<T>, Disposable {
        final MaybeObserver<? super T> downstream;

        final long index;

        Subscription upstream;

        /**
         * Items seen so far. Example: index 2 on a, b, c gives counts 0 and 1, then c matches and
         * is emitted.
         */
        long count;

        /**
         * Set once a terminal event has been sent, so later signals are dropped or sent to
         * RxJavaPlugins.
         */
        boolean done;

        ElementAtObserver(MaybeObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            // Setting CANCELLED is what makes isDisposed report true.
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
                // Requests without limit, because items are counted and discarded until the index
                // is reached.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            if (c == index) {
                done = true;
                // Cancels upstream before emitting so no further items arrive.
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after success cannot go downstream, so it goes to the global handler.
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
            // Completion before the index is reached means there were too few items, so the Maybe
            // completes empty.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
