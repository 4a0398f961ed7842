package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * Receives the result of a resource load.
 */
public interface s22 {

    /**
     * Returns an object to be used for synchronization around the callback invocations.
     */
    Object getLock();

    /**
     * Called when a resource has loaded with the loaded resource.
     */
    void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    /**
     * Called when the load has failed for the given reason.
     */
    void onLoadFailed(GlideException e);
}
