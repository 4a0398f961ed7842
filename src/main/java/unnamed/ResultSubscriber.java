/*
 * Receives T values, errors and completion while serving as an R ValueSource.
 */
package unnamed;

public interface ResultSubscriber<T, R>  extends ValueObserver<T>, ValueSource<R> {
	@Override
	void onNext(T value);

	@Override
	void onError(Throwable e);

	@Override
	void onComplete();
}
