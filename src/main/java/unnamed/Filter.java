/*
 * Generic predicate over one input whose test may throw checked exceptions.
 */
package unnamed;

public interface Filter<T> {
    public boolean test(T input) throws Exception;
}
