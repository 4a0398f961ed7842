/*
 * A Maybe that emits the source item at a zero-based index as a success. If the source completes
 * first, the Maybe completes empty, and errors pass through. subscribeActual subscribes an
 * ElementAtObserver that counts items and, on reaching the index, disposes the upstream and
 * signals success. The done flag keeps later events from reaching downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class MaybeElementAt<T> extends Maybe<T> implements FuseToObservable<T> {

    final ObservableSource<T> source;

    final long index;

    public MaybeElementAt(ObservableSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Observable<T> fuseToObservable() {
        // The fused form is ObservableElementAt with a null default item and false for its error
        // flag.
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableElementAt<>(source, index, null, false));
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> s) {
        source.subscribe(new ElementAtObserver<>(s, index));
    }

    static final class ElementAtObserver<T> implements Observer<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final long index;

        Disposable upstream;

        /**
         * Number of items already skipped, so it equals the index of the next item.
         */
        long count;

        /**
         * Set once a terminal signal has gone downstream.
         */
        boolean done;

        ElementAtObserver(MaybeObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so upstream is set only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // With index 2 and items a, b, c, count goes 0, 1, 2 and c is emitted.
            if (c == index) {
                done = true;
                // Disposing before onSuccess stops the source from sending more items.
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after success or completion is sent to the global RxJavaPlugins handler
                // instead.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Reaching completion before the index yields an empty Maybe.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
