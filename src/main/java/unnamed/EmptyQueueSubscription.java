/*
 * Base for a fuseable subscription and disposable that never carries an item. Requests, clears and
 * cancellation do nothing. poll returns null, isEmpty reports true and isDisposed reports false.
 * Any offer throws UnsupportedOperationException. Only cancel, dispose and isDisposed are left
 * open for subclasses to override.
 */
package unnamed;

public abstract class EmptyQueueSubscription<T> implements FuseableSubscription<T>, FuseableDisposable<T> {
    @Override
    public void cancel() {
        // nothing to do
    }


    @Override
    public void dispose() {
        // nothing to do
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public final void request(long n) {
        // nothing to do
    }

    @Override
    public final boolean offer(T v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
        // nothing to do
    }

    @Override
    public final int requestFusion(int mode) {
        // only the asynchronous fusion mode is accepted
        return mode & 2;
    }
}
