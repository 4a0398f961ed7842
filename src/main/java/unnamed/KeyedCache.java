/*
 * Memory cache keyed by an object together with a width and a height, stored in Glide's LruCache.
 * Lookups take a pooled CacheKey, query the cache and return the key to the pool. A key passed to
 * put stays owned by the cache until it is evicted, when onItemEvicted returns it to the pool.
 * CacheKey instances are shared through one static queue, and every access to it is synchronized
 * on the queue.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.LruCache;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;

public class KeyedCache<A, B> {
   private final LruCache<CacheKey<A>, B> cache;

   public KeyedCache() {
      // The default capacity is 250 in LruCache's size units.
      this(250L);
   }

   public void clear() {
      this.cache.clearMemory();
   }

   public B get(A key, int width, int height) {
      CacheKey<A> cacheKey = KeyedCache.CacheKey.obtain(key, width, height);
      B value = this.cache.get(cacheKey);
      // The cache keeps no reference to a key used only for lookup, so it can go straight back to
      // the pool.
      cacheKey.release();
      return value;
   }

   public void put(A key, int width, int height, B value) {
      CacheKey<A> cacheKey = KeyedCache.CacheKey.obtain(key, width, height);
      // This key is not released here, because the cache now holds it as the entry's key.
      this.cache.put(cacheKey, value);
   }

   public KeyedCache(long size) {
      this.cache = new LruCache<CacheKey<A>, B>(size) {
         // Evicted keys go back to the pool for reuse.
         @Override
         protected void onItemEvicted(CacheKey<A> key, B value) {
            key.release();
         }
      };
   }

   @VisibleForTesting
   static final class CacheKey<A> {
      private static final Queue<KeyedCache.CacheKey<?>> POOL = Util.createQueue(0);
      private int height;
      private A key;
      private int width;

      private CacheKey() {
      }

      @SuppressWarnings("unchecked")
      static <A> KeyedCache.CacheKey<A> obtain(A key, int width, int height) {
         Queue<KeyedCache.CacheKey<?>> pool = POOL;
         KeyedCache.CacheKey<A> cacheKey;
         synchronized (pool) {
            cacheKey = (KeyedCache.CacheKey<A>) pool.poll();
         }

         if (cacheKey == null) {
            cacheKey = new KeyedCache.CacheKey<>();
         }

         // Pooled instances keep stale fields until init overwrites all three.
         cacheKey.init(key, width, height);
         return cacheKey;
      }

      private void init(A key, int width, int height) {
         this.key = key;
         this.width = width;
         this.height = height;
      }

      @Override
      public boolean equals(Object other) {
         boolean result = false;
         if (other instanceof KeyedCache.CacheKey) {
            KeyedCache.CacheKey<?> otherKey = (KeyedCache.CacheKey<?>) other;
            // The key must be non-null, since equals and hashCode call methods on it directly.
            if (this.width == otherKey.width && this.height == otherKey.height && this.key.equals(otherKey.key)) {
               result = true;
            }
         }

         return result;
      }

      @Override
      public int hashCode() {
         // Example: height 2, width 3 and key hash 5 give (2*31+3)*31+5 = 2020.
         return (this.height * 31 + this.width) * 31 + this.key.hashCode();
      }

      public void release() {
         Queue<KeyedCache.CacheKey<?>> pool = POOL;
         synchronized (pool) {
            // A released key may be handed out again by obtain, so the releasing caller must not
            // keep using it.
            pool.offer(this);
         }
      }
   }
}
