/*
 * Provides two shared sources that never emit. The rxjava3 INSTANCE only hands each observer
 * EmptyDisposable.NEVER and then sends nothing, and the nested Rx2 singleton does the same with
 * the 2.x EmptyDisposable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class NeverObservable extends Observable<Object> {

    public static final Observable<Object> INSTANCE = new NeverObservable();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private NeverObservable() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }

    /**
     * A source that never sends any items or notifications to an Observer.
     */
    public static final class Rx2 extends Single {

        public static final Single INSTANCE = new Rx2();

        private Rx2() {}

        @Override
        protected void subscribeActual(Observer observer) {
            observer.onSubscribe(io.reactivex.internal.disposables.EmptyDisposable.NEVER);
        }
    }
}
