package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link LruCache} of resources that notifies a listener when a resource is evicted.
 */
public class ResourceLruCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    private MemoryCache.ResourceRemovedListener resourceRemovedListener;

    /**
     * @param size the maximum size of the cache
     */
    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    protected int getSize(Resource<?> resource) {
        if(resource == null) {
            // A null resource falls back to the base class size.
            return super.getSize(null);
        }

        return resource.getSize();
    }

    @Override
    protected void onItemEvicted(Key key, Resource<?> item) {
        // Only non-null items are reported. Evictions that happen before a listener is set are not
        // reported.
        if (resourceRemovedListener != null &&
            item != null)
            resourceRemovedListener.onResourceRemoved(item);
    }

    @Override
    public void setResourceRemovedListener(MemoryCache.ResourceRemovedListener listener) {
        this.resourceRemovedListener = listener;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Levels from BACKGROUND upward clear everything, and UI_HIDDEN or RUNNING_CRITICAL halve
        // the cache. Other running levels leave it alone. For example, a max size of 100 trims
        // down to 50.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // Evict the entire cache
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
            || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // Evict down to half of the maximum size
            trimToSize(getMaxSize() / 2);
        }
    }
}
