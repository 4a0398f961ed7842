package unnamed;

public final class RunnableCompletable extends BaseCompletable {
    final Runnable action;

    public RunnableCompletable(Runnable action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each signal is sent only if the observer has not disposed, which it may do before or
        // during the run.
        Disposable d = io.reactivex.rxjava3.disposables.a.b();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            try {
                this.action.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    // After disposal nobody can receive the error, so it goes to the global
                    // handler.
                    RxJavaPlugins.onError(ex);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }

    }
}
