/*
 * Observable that carries a key fixed at construction, readable through getKey.
 */
package unnamed;

public abstract class KeyedSingle<K, T> extends io.reactivex.Observable<T> {
    final K key;

    protected KeyedSingle(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }


}
