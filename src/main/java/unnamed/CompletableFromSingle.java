/*
 * Adapts a SingleSource into a Completable that drops the success value. Each subscription wraps
 * the observer in a new inner observer. That observer forwards onSubscribe and onError unchanged
 * and turns onSuccess into onComplete.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

public final class CompletableFromSingle<T> extends Completable{

    final SingleSource<T> source;

    public CompletableFromSingle(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // A fresh inner observer per subscription means no state is shared between subscribers.
        source.subscribe(new CompletableFromSingleObserver<>(observer));
    }

    static final class CompletableFromSingleObserver<T> implements SingleObserver<T>{

        final CompletableObserver downstream;

        CompletableFromSingleObserver(CompletableObserver downstream) {
            this.downstream = downstream;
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
        public void onSuccess(T value) {
            // The value is discarded, so only the fact of success reaches downstream.
            downstream.onComplete();
        }
    }

}
