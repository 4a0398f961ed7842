/*
 * Subscription that only tracks a volatile disposed flag; cancel and dispose both set it to true,
 * and no method here clears it.
 */
package unnamed;

/**
 * 可取消、可释放的订阅，只记录是否已被取消。
 */
public final class CancellableObserver<T> extends EmptyQueueSubscription<T> {

    volatile boolean disposed;

    @Override
    public void cancel() {
        disposed = true;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
