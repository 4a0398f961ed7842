/*
 * Declares a memory cache whose lookups take a width and class, plus clearing and level-based
 * trimming.
 */
package unnamed;

public interface MemoryCache {
  <T> T get(int width, Class<T> klass);

  <T> T getExact(int width, Class<T> klass);

  <T> void put(T object);

  @Deprecated
  <T> void put(T object, Class<T> klass);

  void clearMemory();

  void trimMemory(int level);
}
