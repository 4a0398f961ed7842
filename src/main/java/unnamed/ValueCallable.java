package unnamed;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose call does not declare a checked exception.
 *
 */
public interface ValueCallable<T> extends Callable<T> {
    /**
     * Redeclared without throws, so callers need not catch Exception.
     */
    @Override
    T call();
}
