package unnamed;

import io.reactivex.Flowable;

/**
 * A source of values that carries a generic key.
 *
 * @param <K> the key type
 * @param <T> the output type
 */
public abstract class KeyedObservable<K, T> extends Flowable<T> {

    /**
     * Set once in the constructor. Nothing here checks it for null.
     */
    final K key;

    protected KeyedObservable(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }
}
