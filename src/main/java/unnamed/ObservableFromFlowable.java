/*
 * Turns a Flowable into a Completable that signals only termination. Each subscribe wraps the
 * CompletableObserver in a SourceObserver, which subscribes to the source, requests every item,
 * drops the items and forwards onComplete or onError. The same SourceObserver is the Disposable
 * the downstream receives, and disposing it cancels the upstream subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

/**
 * Subscribes to a Flowable, ignores its items and relays only its
 * completion or error as a Completable.
 */
public final class ObservableFromFlowable<T> extends Completable implements FuseToFlowable<T> {

    final Flowable<T> source;

    public ObservableFromFlowable(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        // The fused Flowable completes or errors along with the source and emits no items.
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableIgnoreElements(source));
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        source.subscribe(new SourceObserver<T>(s));
    }

    static final class SourceObserver<T> implements FlowableSubscriber<T>, Disposable {
        final CompletableObserver downstream;

        Subscription upstream;

        SourceObserver(CompletableObserver s) {
            this.downstream = s;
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
        public void onComplete() {
            // Marking CANCELLED before calling downstream makes isDisposed() return true once the
            // source has terminated.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // ignored
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second subscription, so upstream is set only once. Downstream
            // gets its Disposable before the request so it can dispose first, and the request is
            // unbounded because every item is discarded.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
