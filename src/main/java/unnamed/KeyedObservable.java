package unnamed;

import io.reactivex.j;

/**
 * A source of values that carries a generic key.
 *
 * @param <K> the key type
 * @param <T> the output type
 */
public abstract class KeyedObservable<K, T> extends j<T> {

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
