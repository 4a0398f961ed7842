/*
 * Callback contract through which a Single delivers one success value or an error, with hooks for
 * disposal.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SingleEmitter<T> {

    void onSuccess(T value);

    void onError(Throwable error);

    boolean isDisposed();

    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);

    boolean tryOnError(Throwable t);
}
