package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 自定义 Cookie 存储接口
 */
public interface CookieStore {

    /**
     * 保存 Cookie
     *
     * @param url     url
     * @param cookies cookies
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * Single-cookie counterpart of the list overload above; it stores one cookie against the given
     * url and returns nothing, so callers cannot tell whether anything was stored.
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * 加载 Cookie
     *
     * @param url url
     * @return url对应的所有cookies
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 获取 Cookie
     *
     * @param url url
     * @return url对应的所有cookies
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * 获取所有 Cookie
     *
     * @return 所有cookies
     */
    List<Cookie> getAllCookie();

    /**
     * 移除指定 url cookie
     *
     * @param url url
     * @return 是否移除了 url 所有 cookie
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 移除指定 url cookie
     *
     * @param url    url
     * @param cookie cookie
     * @return 是否移除了 url对应的 cookie
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 移除所有 cookie
     *
     * @return 是否移除了所有 cookie
     */
    boolean removeAllCookie();
}
