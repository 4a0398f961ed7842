package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Whether requests go through a proxy set on the network (reported to the server in header "wp").
 */
public class ProxyUtils {

    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        return !TextUtils.isEmpty(host);
    }
}
