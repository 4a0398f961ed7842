/*
 * Wraps a Completable so that errors the predicate accepts become completion. Each subscriber gets
 * an OnErrorCompleteObserver, which passes onSubscribe and onComplete through unchanged and sends
 * onError through the predicate. An accepted error is replaced by onComplete, and a rejected one
 * passes through as is.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;

public final class CompletableOnErrorComplete extends Completable {
    final CompletableSource source;
    final ThrowingPredicate<? super Throwable> predicate;

    public CompletableOnErrorComplete(CompletableSource source, ThrowingPredicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new OnErrorCompleteObserver(observer));
    }

    final class OnErrorCompleteObserver implements CompletableObserver {
        private final CompletableObserver downstream;

        OnErrorCompleteObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void onError(Throwable e) {
            boolean shouldComplete;
            try {
                shouldComplete = CompletableOnErrorComplete.this.predicate.test(e);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other failure of the predicate reaches downstream
                // as a CompositeException that holds the original error first and the predicate's
                // error second.
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(new Throwable[]{e, ex}));
                return;
            }

            if (shouldComplete) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(e);
            }

        }

        public void onSubscribe(Disposable d) {
            // The upstream Disposable is handed straight down, so disposing downstream disposes
            // the source.
            this.downstream.onSubscribe(d);
        }
    }
}
