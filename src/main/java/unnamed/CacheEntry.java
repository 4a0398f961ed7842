/*
 * Holds one cached string with its key, size and expiry time; an entry is fresh only while
 * expireTime is later than System.currentTimeMillis(), so a new entry (expireTime 0) reads as
 * stale until setExpireTime is called.
 */
package unnamed;

/**
 * 缓存实体类
 */
public class CacheEntry {
    public String key;
    /**
     * 数据大小
     */
    public int size;
    /**
     * 到期时间
     */
    public long expireTime;

    /**
     * 缓存数据
     */
    public String value;

    public CacheEntry(String key) {
        this.key = key;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFresh() {
        return expireTime > System.currentTimeMillis();
    }

    /**
     * 标记为过期
     */
    public void expire() {
        // Zero is earlier than any current clock reading, so isFresh returns false right after
        // this call.
        this.expireTime = 0;
    }

}
