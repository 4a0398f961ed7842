package unnamed;

/**
 * Maps a whole Flowable2 upstream to a single result of type R.
 */
public interface Mapper2<T, R> {

  R apply(Flowable2<T> upstream);
}
