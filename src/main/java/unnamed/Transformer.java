/*
 * Maps an upstream ReactiveSource<T> to a result of type R in one call.
 */
package unnamed;

@FunctionalInterface
public interface Transformer<T,R> {
    R apply(ReactiveSource<T> upstream);
}
