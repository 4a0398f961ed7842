/*
 * Completable that subscribes to another CompletableSource and relays its terminal signal through
 * ForwardingObserver. The relay drops its downstream reference once it terminates or is disposed,
 * so later signals are ignored and the downstream observer is no longer held.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

public final class ObserverWrapper extends Completable {

    final CompletableSource source;

    public ObserverWrapper(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ForwardingObserver(observer));
    }

    static final class ForwardingObserver implements CompletableObserver, Disposable {
        CompletableObserver downstream;

        Disposable upstream;

        ForwardingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Clearing downstream before disposing upstream means a terminal event that arrives
            // afterwards finds null and is not forwarded.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Marking upstream DISPOSED makes isDisposed report true after completion, and
            // downstream is cleared before it is signalled, so a repeated terminal call does
            // nothing.
            upstream = DisposableHelper.DISPOSED;

            CompletableObserver d = downstream;
            if (d != null) {
                downstream = null;
                d.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;

            CompletableObserver d = downstream;
            if (d != null) {
                downstream = null;
                d.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe while upstream is already set, so downstream's
            // onSubscribe runs at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
