/*
 * Static shortcuts that fetch the ConfigStore instance for the given context on every call and
 * forward to its token, user ID, enabled flag and key-based lookups; nothing is stored here.
 */
package unnamed;

import android.content.Context;

public class ConfigAccessor {

    public static String getToken(Context context) {
        return ConfigStore.getInstance(context).getToken();
    }

    public static String getKeyedValue(Context context, String key) {
        return ConfigStore.getInstance(context).getKeyedValue(key);
    }

    public static boolean isEnabled(Context context) {
        return ConfigStore.getInstance(context).isEnabled();
    }

    public static String getValue(Context context, String key) {
        return ConfigStore.getInstance(context).getValue(key);
    }

    public static String getUserId(Context context) {
        return ConfigStore.getInstance(context).getUserId();
    }
}
