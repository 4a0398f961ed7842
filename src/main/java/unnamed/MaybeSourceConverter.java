/*
 * Functional interface that turns a MaybeSource of T into a value of type R.
 */
package unnamed;

import io.reactivex.MaybeSource;

@FunctionalInterface
public interface MaybeSourceConverter<T, R> {

    R apply(MaybeSource<T> source);
}
