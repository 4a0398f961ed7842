/*
 * Keeps a HashMap from each key to its SafeIterableMap entry, so get, contains and ceil use hash
 * lookups. putIfAbsent caches the entry that put returns, and remove clears both maps, keeping
 * them in step.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class IterableHashMap<K, V> extends SafeIterableMap<K, V> {

    private HashMap<K, SafeIterableMap.Entry<K, V>> cache = new HashMap<K, SafeIterableMap.Entry<K, V>>();

    @Override
    protected SafeIterableMap.Entry<K, V> get(K k) {
        return cache.get(k);
    }

    public Map.Entry<K, V> ceil(K k) {
        // Checking contains first makes a missing key return null instead of dereferencing a null
        // entry.
        if (contains(k)) {
            return cache.get(k).e;
        }
        return null;
    }

    public boolean contains(K key) {
        return cache.containsKey(key);
    }

    @Override
    public V putIfAbsent(K key, V v) {
        SafeIterableMap.Entry<K, V> current = get(key);
        if (current != null) {
            return current.c;
        }
        cache.put(key, put(key, v));
        return null;
    }

    @Override
    public V remove(K key) {
        V v = super.remove(key);
        cache.remove(key);
        return v;
    }
}
