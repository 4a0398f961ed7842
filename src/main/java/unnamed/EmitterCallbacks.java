/*
 * Declares the callbacks an emitter offers for completing, reporting errors, checking disposal and
 * attaching cancel or dispose handles.
 */
package unnamed;

public interface EmitterCallbacks {

    void onComplete();

    boolean isDisposed();

    boolean tryOnError(Throwable t);

    void setCancellable(CancelCallback c);

    void setDisposable(DisposeHandle d);

    void onError(Throwable t);

}
