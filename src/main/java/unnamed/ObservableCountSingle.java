/*
 * Turns a source of items into a single Long count. subscribeActual wraps the downstream
 * SingleObserver2 in a CountObserver and subscribes it to the SourceSubscriber, which then
 * delivers onSubscribe, any number of onNext calls and a terminal event. fuseToObservable gives
 * the same source to h and passes the result through RxJavaPlugins.onAssembly.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.h;

/**
 * Counts the number of items in the source Observable and emits it as a Long.
 *
 * @param <T> the source value type
 */
public final class ObservableCountSingle<T> extends Single2<Long> implements FuseToObservable<Long> {
    final SourceSubscriber<T> source;

    public ObservableCountSingle(SourceSubscriber<T> source) {
        this.source = source;
    }

    @Override
    public Observable<Long> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new h(source));
    }

    @Override
    public void subscribeActual(SingleObserver2<? super Long> observer) {
        // Each subscription gets its own CountObserver, so counts are never shared between
        // subscribers.
        source.subscribe(new CountObserver(observer));
    }

    static final class CountObserver implements SimpleObserver<Object>, Disposable {
        final SingleObserver2<? super Long> downstream;

        Disposable upstream;

        /**
         * Only onNext changes the count, and onComplete reads it once; an empty source yields 0.
         */
        long count;

        CountObserver(SingleObserver2<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second Disposable while one is already held, so downstream
            // receives onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            // Replacing upstream with DISPOSED after a terminal event makes isDisposed report true
            // from then on.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            // Example: three onNext calls followed by onComplete emit 3L.
            downstream.onSuccess(count);
        }
    }
}
