/*
 * Keeps one lazily created HttpProxyCacheServer in a static field, capped at 512 MiB of cache, and
 * deletes either the whole cache root or the cache files for a single URL.
 */
package unnamed;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.StorageUtils;

import java.io.File;

public class VideoCacheManager {

    private static HttpProxyCacheServer proxy;

    private VideoCacheManager() {
    }


    public static boolean clearAllCache (Context context) {
        // Called for its side effect of creating the proxy, so that proxy is non-null on the next
        // line.
        getProxy(context);
        return StorageUtils.deleteFiles(proxy.getCacheRoot());
    }

    public static boolean clearDefaultCache(Context context, String url) {
        getProxy(context);
        File tempCacheFile = proxy.getTempCacheFile(url);
        File cacheFile = proxy.getCacheFile(url);

        // the cache file is only deleted once the temp file was deleted
        return StorageUtils.deleteFile(tempCacheFile.getAbsolutePath())
                && StorageUtils.deleteFile(cacheFile.getAbsolutePath());
    }
    public static HttpProxyCacheServer getProxy(Context context) {
        // Only the first context passed builds the server; contexts passed on later calls are
        // ignored.
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        // 512 * 1024 * 1024 is 536,870,912 bytes, which fits in an int.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024)
                .build();
    }
}
