package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Completes normally instead of failing when the predicate accepts the error.
 */
public final class CompletableOnErrorComplete extends Completable {
    final CompletableSource source;
    final ThrowingPredicate<? super Throwable> predicate;

    public CompletableOnErrorComplete(CompletableSource source, ThrowingPredicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    protected void subscribeActual(Observer observer) {
        this.source.subscribe(new OnErrorCompleteObserver(observer));
    }

    final class OnErrorCompleteObserver implements Observer {
        private final Observer downstream;

        OnErrorCompleteObserver(Observer downstream) {
            this.downstream = downstream;
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void onError(Throwable e) {
            boolean shouldComplete;
            try {
                // The predicate decides whether this error turns into a normal completion.
                shouldComplete = CompletableOnErrorComplete.this.predicate.test(e);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; otherwise downstream gets both the original error and
                // the predicate's failure together.
                Exceptions2.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(new Throwable[]{e, ex}));
                return;
            }

            if (shouldComplete) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(e);
            }

        }

        public void onSubscribe(Disposable2 d) {
            this.downstream.onSubscribe(d);
        }
    }
}
