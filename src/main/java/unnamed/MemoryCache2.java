package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * A size-bounded cache of resources keyed by Key2; sizes are reported as long values.
 */
public interface MemoryCache2 {
   void clearMemory();

   long getCurrentSize();

   long getMaxSize();

   Resource<?> put(Key2 key, Resource<?> resource);

   Resource<?> remove(Key2 key);

   void setResourceRemovedListener(MemoryCache2.ResourceRemovedListener listener);

   void setSizeMultiplier(float multiplier);

   void trimMemory(int level);

   public interface ResourceRemovedListener {
      void onResourceRemoved(Resource<?> removed);
   }
}
