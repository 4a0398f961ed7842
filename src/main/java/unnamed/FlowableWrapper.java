/*
 * Turns a Flowable into a Completable that drops every item and forwards only how the stream ends.
 * Subscribing wraps the downstream observer in SubscriberImpl, which requests all items, ignores
 * each onNext and passes onError or onComplete through. Its upstream field doubles as the disposed
 * state: dispose, onError and onComplete set it to the CANCELLED marker. fuseToFlowable lets
 * operators reach the same element-ignoring stream as a Flowable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableIgnoreElements;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class FlowableWrapper<T> extends Completable implements FuseToFlowable<T> {

    final Flowable<T> source;

    public FlowableWrapper(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        // Wraps the source in FlowableIgnoreElements and runs it through the RxJavaPlugins
        // assembly hooks.
        return RxJavaPlugins.onAssembly(new FlowableIgnoreElements<>(source));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SubscriberImpl(observer));
    }

    static final class SubscriberImpl<T> implements ValueObserver<T>, Disposable {

        final CompletableObserver downstream;

        Subscription upstream;

        SubscriberImpl(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        /**
         * Calls cancel on upstream, so it needs onSubscribe to have run first; before that
         * upstream is null.
         */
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
            // validate rejects a null subscription and any second one. The downstream gets this
            // disposable before the request goes out, so it can dispose before the first signal.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe((Disposable) this);

                // Long.MAX_VALUE asks for an unbounded number of items, because each one is
                // discarded anyway.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // deliberately ignored
        }

        @Override
        public void onError(Throwable t) {
            // Marking upstream CANCELLED makes isDisposed report true once the stream has ended.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onComplete();
        }
    }
}
