/*
 * Tracks the in-flight work of one request. The cancelled flag starts false and the key is copied
 * from the request. The future and the timeout hook can each be cancelled once, because each
 * cancel method clears its field afterwards and later calls find null. Each cancel method reads
 * the volatile field into a local first, so its null check and its cancel act on the same object.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

class TaskHandle {
    public final String key;
    public final TaskRequest request;
    public ResponseCallback callback;
    public volatile Future future;
    public volatile AtomicBoolean cancelled;
    public volatile Cancelable cancellable;

    public TaskHandle(TaskRequest request, ResponseCallback callback) {
        this.cancelled = new AtomicBoolean();
        this.cancellable = null;
        this.future = null;
        this.request = request;
        this.key = request.key;
        this.callback = callback;
    }

    public void cancelFutureTask() {
        Future future = this.future;
        if(future != null) {
            future.cancel(true);
            this.future = null;
        }

    }

    public void cancelTimeout() {
        Cancelable cancellable = this.cancellable;
        if(cancellable != null) {
            cancellable.cancel();
            this.cancellable = null;
        }

    }


}
