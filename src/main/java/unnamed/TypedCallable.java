package unnamed;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose {@code call} throws no checked exception.
 *
 * @param <T> the result type
 */
public interface TypedCallable<T> extends Callable<T> {

    /**
     * Without a throws clause, callers need not catch checked exceptions.
     */
    @Override
    T call() ;

}
