/*
 * Lets a type turn itself into an RxJava Maybe, emitting at most one value.
 */
package unnamed;

import io.reactivex.Maybe;

public interface MaybeFusable<T> {
    Maybe<T> fuseToMaybe();
}
