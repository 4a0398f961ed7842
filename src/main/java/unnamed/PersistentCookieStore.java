package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in the "cookie_store" preferences so that they outlive the process.
 * Each is stored as its Set-Cookie text; expired cookies are dropped when loaded.
 */
public class PersistentCookieStore implements CookieStore {
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            saveCookie(url, cookie);
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> list = getCookie(url);
        Iterator<Cookie> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().name().equals(cookie.name())) {
                it.remove();
            }
        }
        list.add(cookie);
        write(url, list);
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> list = getCookie(url);
        Iterator<Cookie> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt() < System.currentTimeMillis()) {
                it.remove();
            }
        }
        return list;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        for (String line : prefs.getString(url.host(), "").split("\n")) {
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
            if (cookie != null) {
                list.add(cookie);
            }
        }
        return list;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> list = new ArrayList<>();
        for (String host : prefs.getAll().keySet()) {
            list.addAll(getCookie(new HttpUrl.Builder().scheme("http").host(host).build()));
        }
        return list;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        prefs.edit().remove(url.host()).apply();
        return true;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> list = getCookie(url);
        boolean removed = false;
        Iterator<Cookie> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().name().equals(cookie.name())) {
                it.remove();
                removed = true;
            }
        }
        write(url, list);
        return removed;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        prefs.edit().clear().apply();
        return true;
    }

    private void write(HttpUrl url, List<Cookie> list) {
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : list) {
            sb.append(cookie.toString()).append('\n');
        }
        prefs.edit().putString(url.host(), sb.toString()).apply();
    }
}
