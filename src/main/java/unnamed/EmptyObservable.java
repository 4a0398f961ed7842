/*
 * Holds two empty sources: the outer one only hands its observer a disposable and sends no further
 * signal, while the nested Rx3 observable completes immediately and reports a null scalar value.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends Maybe2<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    protected void subscribeActual(MaybeObserver2<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }

    public static final class Rx3 extends io.reactivex.rxjava3.core.Observable<Object> implements Callable2<Object> {

        public static final io.reactivex.rxjava3.core.Observable<Object> INSTANCE = new Rx3();

        /**
         * Private, so INSTANCE is the only Rx3 object.
         */
        private Rx3() {
        }

        @Override
        protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
            io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer);
        }

        @Override
        public Object get() {
            return null;
        }
    }
}
