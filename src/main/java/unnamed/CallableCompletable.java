package unnamed;

public final class CallableCompletable extends BaseCompletable {

    final Supplier<?> callable;

    public CallableCompletable(Supplier<?> callable) {
        this.callable = callable;
    }

    /**
     * The returned value is ignored. If the observer disposed in the meantime, completion is
     * dropped and any error goes to the global handler.
     */
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable d = io.reactivex.rxjava3.disposables.a.b();
        observer.onSubscribe(d);

        try {
            callable.get();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
