/*
 * Clears a named system property and swallows any Throwable from System.clearProperty, such as one
 * thrown for a null or empty key, so callers never see a failure.
 */
package unnamed;

public class SystemProperties {
    public static String clearSystemProperty(final String key) {
        try {
            System.clearProperty(key);
        } catch (final Throwable e) {
            // ignore failure to clear property
        }
        return "";
    }

    public static void clearSystemPropertyQuietly(final String key, final String orig) {
        try {
            System.clearProperty(key);
        } catch (final Throwable e) {
        }
    }

}
