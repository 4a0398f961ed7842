/*
 * Thin helpers over Hutool caches; both getters pass true so a read refreshes the entry's
 * last-access time, and getCachedOrLoad calls src on a miss.
 */
package unnamed;

import cn.hutool.cache.Cache;
import cn.hutool.cache.CacheListener;
import cn.hutool.core.lang.func.Func0;

public final class HutoolCacheUtils {

	public static Object getCached(Cache cache, Object key) {
		return cache.get(key, true);
	}

	/**
	 * 不注册监听器，直接返回原缓存.
	 */
	public static Cache withListener(Cache cache, CacheListener cacheListener) {
		return cache;
	}

	public static Object getCachedOrLoad(Cache cache, Object key, Func0 src) {
		return cache.get(key, true, src);
	}
}
