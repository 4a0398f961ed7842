package unnamed;

import io.reactivex.Flowable;

/**
 * Maps a whole Flowable upstream to a single result of type R.
 */
public interface Mapper2<T, R> {

  R apply(Flowable<T> upstream);
}
