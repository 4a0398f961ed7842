/*
 * Builds an EngineJob for a data source and an alternate-cache-key flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface EngineJobFactory<R> {
   EngineJob<R> build(DataSource dataSource, boolean isLoadedFromAlternateCacheKey);
}
