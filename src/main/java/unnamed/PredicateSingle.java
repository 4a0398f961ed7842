/*
 * PredicateObserver subscribes to the source and tests each item. On the first failing item it
 * disposes upstream and succeeds with false; completion without a failure succeeds with true.
 * fuseToObservable gives the same check as an Observable built on ObservableAll.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Returns a Single that emits a single boolean value that indicates whether all items emitted by an Observable satisfy a
 * condition.
 *
 * @param <T> the value type
 */
public final class PredicateSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {

    final ObservableSource<T> source;

    final ThrowingPredicate<? super T> predicate;

    public PredicateSingle(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins2.onAssembly(new io.reactivex.internal.operators.observable.ObservableAll(source, predicate));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new PredicateObserver<>(observer, predicate));
    }

    static final class PredicateObserver<T> implements Observer2<T>, Disposable2 {
        final SingleObserver<? super Boolean> downstream;

        final ThrowingPredicate<? super T> predicate;

        Disposable2 upstream;

        /**
         * Set by the first terminal outcome; after that onNext and onComplete are ignored and
         * onError goes to RxJavaPlugins2.onError.
         */
        boolean done;

        PredicateObserver(SingleObserver<? super Boolean> downstream, ThrowingPredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // An empty source reaches here with no failing item, so it yields true.
            downstream.onSuccess(true);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins2.onError(e);
                return;
            }
            done = true;

            downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(value);
            } catch (Throwable e) {
                // A throwing predicate disposes upstream and is routed through onError, which sets
                // done and reports the exception downstream.
                Exceptions2.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            // Example: items 2, 4, 5 with an is-even predicate test true, true, false; at 5
            // upstream is disposed and false is emitted, and done makes any later item a no-op.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // As in the other wrappers, validate lets only the first upstream through, so
            // downstream's onSubscribe runs at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }

}
