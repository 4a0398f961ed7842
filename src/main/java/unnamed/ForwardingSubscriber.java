/*
 * Adapts an observer-style upstream to a subscriber downstream, passing errors and completion
 * straight through and turning cancel into disposing the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingSubscriber<T> implements Observer, Subscription {
    final Subscriber<? super T> downstream;
    Disposable2 upstream;

    public ForwardingSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
        // Unsupported.
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have stored upstream first; before that, upstream is null.
        upstream.dispose();
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // validate rejects a second disposable, so downstream receives onSubscribe once.
        if (DisposableHelper.validate(upstream, disposable)) {
            this.upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
