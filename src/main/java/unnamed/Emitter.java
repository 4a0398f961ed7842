/*
 * Extends ReactiveSubscriber with hooks for attaching a Disposable2 or Cancellable, a disposed
 * check, serialize, and a boolean-returning tryOnError.
 */
package unnamed;

public interface Emitter<T> extends ReactiveSubscriber<T> {

    @Override
    void onNext(T value);

    @Override
    void onError(Throwable error);

    @Override
    void onComplete();

    void setDisposable(Disposable2 d);

    void setCancellable(Cancellable c);

    boolean isDisposed();

    Emitter<T> serialize();

    boolean tryOnError(Throwable error);
}
