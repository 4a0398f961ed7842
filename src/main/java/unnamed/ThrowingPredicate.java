package unnamed;

/**
 * A functional interface (callback) that returns a primitive boolean and may throw.
 *
 * @param <T> the value type
 */
public interface ThrowingPredicate<T> {
    /**
     * Test the given value and return a boolean.
     *
     * @param t the value
     * @return the result
     * @throws Exception on error
     */
    boolean test(T t) throws Exception;
}
