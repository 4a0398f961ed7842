package unnamed;

/**
 * Completes when the single succeeds and drops its value. Errors pass through unchanged.
 */
public final class CompletableFromSingle2<T> extends BaseCompletable {

    final SingleSource2<T> source;

    public CompletableFromSingle2(SingleSource2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableFromSingleObserver<T>(observer));
    }

    static final class CompletableFromSingleObserver<T> implements Observer3<T> {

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
            // The upstream disposable is passed straight through, so disposing downstream cancels
            // the single.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            // t is discarded; only the fact of success is signalled.
            downstream.onComplete();
        }
    }
}
