package unnamed;

/**
 * Emitter that can also hold a disposable or a cancellable resource and that reports
 * its cancellation state and the requested amount.
 *
 * @param <T> the value type
 */
public interface RequestEmitter<T> extends Emitter<T> {

    /**
     * Sets a Disposable
     *
     * @param s the Disposable
     */
    void setDisposable(Disposable s);

    /**
     * Sets a Cancellable
     *
     * @param c the cancellable
     */
    void setCancellable(Cancellable c);

    /**
     * returns the current requested amount
     *
     * @return the current requested amount
     */
    long requested();

    /**
     * returns the current cancellation status
     *
     * @return the current cancellation status
     */
    boolean isCancelled();

    /**
     * tries to emit an error if possible
     *
     * @param t the throwable to signal
     */
    boolean tryOnError(Throwable t);

    /**
     * The three signal methods are redeclared from Emitter unchanged, so a RequestEmitter can be
     * passed wherever an Emitter is expected.
     */
    @Override
    void onNext(T t);

    @Override
    void onError(Throwable t);

    @Override
    void onComplete();

    /**
     * Returns a serialized RequestEmitter.
     *
     * @return the serialized instance of RequestEmitter
     */
    RequestEmitter<T> serialize();
}
