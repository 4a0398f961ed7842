/*
 * Adapts a SingleSource into a Completable that ignores the success value: subscribing wraps the
 * observer, errors and the upstream disposable pass straight through, and a success becomes
 * onComplete.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompletableFromSingle2<T> extends Completable {

    final SingleSource<T> source;

    public CompletableFromSingle2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableFromSingleObserver<T>(observer));
    }

    static final class CompletableFromSingleObserver<T> implements SingleObserver<T> {

        final CompletableObserver downstream;

        CompletableFromSingleObserver(CompletableObserver actual) {
            downstream = actual;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            // The value t is dropped, so only the fact that the Single succeeded reaches
            // downstream.
            downstream.onComplete();
        }
    }
}
