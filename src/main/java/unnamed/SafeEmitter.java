package unnamed;

/**
 * 可设置取消回调和 Disposable、可查询请求量的发射器接口
 *
 * @param <T> 发射的数据类型泛型
 */
public interface SafeEmitter<T> extends ReactiveSubscriber<T> {

    /**
     * Sets a Cancellable on this emitter.
     *
     * @param c the Cancellable resource
     */
    void setCancellable(Cancellable c);

    /**
     * Sets a Disposable on this emitter.
     *
     * @param d the disposable resource
     */
    void setDisposable(Disposable2 d);

    /**
     * The current outstanding request amount.
     *
     * @return the current outstanding request amount
     */
    long requested();

    /**
     * Returns true if the downstream cancelled the sequence or the
     * emitter was otherwise terminated.
     *
     * @return true if the downstream cancelled the sequence or the emitter was terminated
     */
    boolean isCancelled();

    /**
     * 串行化，防止竞争
     * Ensures that calls to onNext, onError and onComplete are properly serialized.
     *
     * @return the serialized SafeEmitter
     */
    SafeEmitter<T> serialize();

    /**
     * 发射完成
     */
    @Override
    void onComplete();

    /**
     * 发射错误
     *
     * @param t the exception instance to signal
     */
    @Override
    void onError(Throwable t);

    /**
     * 发射数据
     *
     * @param t the item to emit
     */
    @Override
    void onNext(T t);

    /**
     * Attempts to emit the specified {@code Throwable} error, returning false
     * if the emission is not allowed to happen.
     *
     * @param t the {@code Throwable} to signal if possible
     * @return true if the specified error was accepted by the downstream
     */
    boolean tryOnError(Throwable t);
}
