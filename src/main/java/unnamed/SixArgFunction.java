package unnamed;

/**
 * Represents a function that accepts six arguments and produces a result.
 */
public interface SixArgFunction<T1, T2, T3, T4, T5, T6, R> {
	/**
	 * Callers must handle Exception, since apply may throw checked exceptions.
	 */
	R apply(T1 one, T2 two, T3 three, T4 four, T5 five, T6 six) throws Exception;
}
