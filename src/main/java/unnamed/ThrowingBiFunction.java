package unnamed;

/**
 * Two-argument function whose apply may throw any checked Exception, which callers must handle or
 * rethrow.
 */
public interface ThrowingBiFunction<T1, T2, R> {
  R apply(T1 left, T2 right) throws Exception;
}
