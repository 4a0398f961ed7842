/*
 * Parses a Set-Cookie style header on whatever thread runs it and, if CookieRegistry has a
 * monitor, finds the first cookie whose name equals the monitored name. It copies that cookie's
 * string form, its domain and the raw header into the monitor and then saves it. Returns quietly
 * when there is no monitor or no match, and logs any parsing or saving error.
 */
package unnamed;

import anet.channel.util.ALog;

import java.net.HttpCookie;
import java.util.Iterator;

final class CookieSaveTask implements Runnable {
    final String cookieHeader;

    CookieSaveTask(String cookieHeader) {
   this.cookieHeader = cookieHeader;
    }

    // Stores the first cookie whose name matches the monitored one.
    @Override
    public void run() {
        if (CookieRegistry.monitor == null) {
            return;
        }
        try {
            Iterator<HttpCookie> iterator = HttpCookie.parse(this.cookieHeader).iterator();
            HttpCookie cookie;
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                cookie = iterator.next();
            } while (!cookie.getName().equals(CookieRegistry.monitor.cookieName));
            CookieRegistry.monitor.cookieValue = cookie.toString();
            CookieRegistry.monitor.domain = cookie.getDomain();
            CookieRegistry.monitor.cookieHeader = this.cookieHeader;
            CookieRegistry.monitor.save();
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e, new Object[0]);
        }
    }
}
