/*
 * Hands out keys one copy at a time, cycling through the distinct keys in turn, and decrements
 * their counts in the caller's map, which it uses directly rather than copying. total starts as
 * the sum of all counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  Round-Robin 方式的 Multiset
 */
final class RoundRobinMultiset {

  // Key: RoundRobinKey, Val: count
  private final Map<RoundRobinKey, Integer> countsByKey;

  private final List<RoundRobinKey> keys;
  private int total;
  private int cursor;

  public RoundRobinMultiset(final Map<RoundRobinKey, Integer> keyToCountMap) {
    this.countsByKey = keyToCountMap;
    this.keys = new ArrayList<RoundRobinKey>(keyToCountMap.keySet());
    for (final int count : keyToCountMap.values()) {
      total += count;
    }
  }

  public int getSize(){
    return this.total;
  }

  public boolean isEmpty(){
    return total == 0;
  }

  /**
   * The multiset must not be empty, since keys.get(cursor) is called unguarded.
   */
  public RoundRobinKey remove(){
    final RoundRobinKey key;
    Integer count;

    key = keys.get(cursor);
    count = countsByKey.get(key);
    if(count == 1){
      countsByKey.remove(key);
      keys.remove(cursor);
      // Stepping back makes the increment below land on the key that slid into the removed slot:
      // with [A,B,C], cursor 1 and B at count 1, the cursor goes 0 then (0+1)%2 = 1, which is C.
      cursor--;
    }else{
      countsByKey.put(key, count - 1);
    }
    total--;
    cursor = keys.isEmpty() ? 0 : (cursor + 1) % keys.size();
    return key;
  }
}
