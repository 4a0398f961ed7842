/*
 * Reads an Android system property by reflectively calling android.os.SystemProperties.get(key,
 * default). Any exception, such as the class being absent off-device, yields defaultValue.
 */
package unnamed;

import java.lang.reflect.Method;

public class SystemPropertyUtil {
    public static String getProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // A null receiver would serve equally, since the invoked method is static.
            value = (String)(get.invoke(c, key, defaultValue));
        } catch (Exception ignored) {
        }
        return value;
    }
}
