/*
 * Chooses a cache job from a Glide DataSource and a flag. A MEMORY_CACHE source, or a false flag,
 * gets the shared EmptyCache. Any other case gets one DiskCacheWrapper, built from the factory on
 * first use and reused afterwards.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public class ResourceCacheFactory<R> implements EngineJobFactory<R> {
  private final DiskCacheWrapper.Factory factory;
  private DiskCacheWrapper<R> diskCache;

  public ResourceCacheFactory(DiskCacheWrapper.Factory factory) {
    this.factory = factory;
  }

  @Override
  public EngineJob<R> build(DataSource strategy, boolean isInMemoryCache) {
    if (strategy == DataSource.MEMORY_CACHE || !isInMemoryCache) {
      return EmptyCache.get();
    }
    if (diskCache == null) {
      diskCache = new DiskCacheWrapper<>(factory);
    }
    return diskCache;
  }
}
