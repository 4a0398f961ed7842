package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * 管理磁盘缓存数据的接口。
 */
public interface DiskCache {

    interface CacheBuilder {
        DiskCache build();
    }

    /**
     * The cache supplies the target file. The boolean returned by write reports whether writing
     * succeeded.
     */
    interface CacheWriter {
        /**
         * 将数据写入到缓存
         *
         * @param cacheFile 缓存文件
         */
        boolean write(File cacheFile);
    }

    /**
     * 从磁盘缓存中获取数据，相关的key
     *
     * @param key 缓存数据关联的键值
     */
    File get(Key key);



    /**
     * 使用给定的键值缓存给定的值。
     *
     * @param key    缓存数据关联的键值
     * @param writer 写入缓存数据
     */
    void put(Key key, CacheWriter writer);

    /**
     * 从它的缓存中删除指定键的数据。
     *
     * @param key 缓存要删除的数据的键
     */
    void delete(Key key);

    /** Remove all data from this cache. */
    void clear();
}
