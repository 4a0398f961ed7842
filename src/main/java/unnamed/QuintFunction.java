/*
 * Functional interface taking five arguments; apply may throw checked exceptions.
 */
package unnamed;

public interface QuintFunction<T1, T2, T3, T4, T5, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Exception;
}
