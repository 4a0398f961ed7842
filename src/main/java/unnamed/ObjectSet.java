/*
 * A hash set of non-null keys using open addressing with linear probing in a power-of-two array.
 * add probes from the key's hashed slot until it finds an equal key or an empty slot, and grows
 * the table when count reaches threshold. remove finds the key, then shiftKeys closes the gap by
 * moving later keys of the same run back, so no deletion markers are needed and every run stays
 * contiguous.
 */
package unnamed;

public final class ObjectSet<T> {
    /**
     * A null entry marks an empty slot. Keys themselves must be non-null, because add and remove
     * call key.hashCode().
     */
    T[] table;

    /**
     * The number of keys in the set.
     */
    int count;

    /**
     * index mask
     */
    int mask;

    /**
     * expand when {@link #count} reaches this count
     */
    int threshold;

    /**
     * expand factor
     */
    final float loadFactor;

    public ObjectSet() {
        this(16, 0.75f);
    }

    public ObjectSet(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    @SuppressWarnings("unchecked")
    public ObjectSet(int initialCapacity, float loadFactor) {
        this.loadFactor = loadFactor;

        // The mask arithmetic needs a power of two. For example, 16 gives mask 15 and, with load
        // 0.75, threshold 12.
        initialCapacity = MathUtils2.roundToPowerOfTwo(initialCapacity);
        mask = initialCapacity - 1;
        threshold = (int) (initialCapacity * loadFactor);
        // avoid creating new Generic Array.
        table = (T[]) new Object[initialCapacity];
    }

    public boolean add(final T key) {
        final T[] keyTable = table;
        final int mask = this.mask;
        int index = hash(key.hashCode()) & mask;
        T current = keyTable[index];
        if (current != null) {
            if (current.equals(key)) {
                return false;
            }

            // Linear probing wraps via the mask. With a load factor below 1, resizing at threshold
            // keeps an empty slot, so the loop ends.
            while (true) {
                index = (index + 1) & mask;
                current = keyTable[index];
                if (current == null) {
                    break;
                } else if (current.equals(key)) {
                    return false;
                }
            }
        }

        keyTable[index] = key;
        // Grows after storing. With capacity 16 and load factor 0.75, the 12th add doubles the
        // table to 32 with threshold 24.
        if (++count >= threshold) {
            resize();
        }
        return true;
    }

    void resize() {
        final T[] oldKeyTable;
        int oldEnd;

        oldKeyTable = table;
        oldEnd = oldKeyTable.length;

        final int newCapacity = oldEnd << 1;
        final int mask = newCapacity - 1;
        @SuppressWarnings("unchecked")
        final T[] newTable = (T[]) new Object[newCapacity];
        T key;

        // Scans the old table from its end, taking exactly count non-null keys. Keys are already
        // distinct, so only an empty slot is probed for, without equals checks.
        int searchLength = count;
        while (searchLength-- != 0) {
            while (true) {
                key = oldKeyTable[--oldEnd];
                if (key != null) {
                    break;
                }
            }

            int index = hash(key.hashCode()) & mask;

            if (newTable[index] != null) {
                while (true) {
                    index = (index + 1) & mask;
                    if (newTable[index] == null) {
                        break;
                    }
                }
            }
            newTable[index] = key;
        }

        this.mask = mask;
        threshold = (int) (newCapacity * loadFactor);
        table = newTable;
    }

    /**
     * Backward-shift deletion: decrements count, clears the slot at pos, then walks forward. Each
     * later key that cannot reach its home slot past the gap moves into the gap, and the walk
     * stops at the first empty slot. Always returns true.
     */
    boolean shiftKeys(int pos, final T[] data, int mask) {
        int last;
        int slot;

        // Shift entries with the same hash.
        --count;
        while (true) {
            last = pos;
            T curr;
            pos = (pos + 1) & mask;
            while (true) {
                if ((curr = data[pos]) == null) {
                    data[last] = null;
                    return true;
                }
                slot = hash(curr.hashCode()) & mask;
                // Decides whether curr may fill the gap at last, accounting for wrap-around.
                // Example with mask 7, last 6, pos 1: a key with home slot 7 stays, because its
                // home lies between the gap and pos. A key with home slot 5 moves into 6.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            data[last] = curr;
        }
    }


    /**
     * Returns the live backing array, nulls included, so callers must skip nulls, and any write
     * changes the set.
     */
    public Object[] keys() {
        return table;
    }

    public boolean remove(T key) {
        final T[] keyTable = table;
        final int mask = this.mask;
        int index = hash(key.hashCode()) & mask;
        T current = keyTable[index];
        if (current == null) {
            return false;
        }
        if (current.equals(key)) {
            return shiftKeys(index, keyTable, mask);
        }

        while (true) {
            index = (index + 1) & mask;
            current = keyTable[index];
            if (current == null) {
                return false;
            }
            if (current.equals(key)) {
                return shiftKeys(index, keyTable, mask);
            }
        }
    }

    public int size() {
        return count;
    }

    static int hash(final int key) {
        // Multiplies the hash code, then XORs the high 16 bits into the low ones, so the mask's
        // low bits depend on the whole hash.
        final int h = key * -1640531527;
        return h ^ h >>> 16;
    }
}
