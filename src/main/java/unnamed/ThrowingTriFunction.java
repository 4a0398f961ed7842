/*
 * Three-argument function whose apply may throw any checked Exception.
 */
package unnamed;

public interface ThrowingTriFunction<T1, T2, T3, R> {
    R apply(T1 p1, T2 p2, T3 p3) throws Exception;
}
