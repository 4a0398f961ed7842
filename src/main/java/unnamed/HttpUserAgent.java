package unnamed;

/**
 * User agent for network requests.
 */
public final class HttpUserAgent {
    /**
     * Static-only holder; not instantiable.
     */
    private HttpUserAgent(){}

    public static String userAgent() {
        // The same fixed string is returned on every call.
        return "okhttp/3.12.0";
    }
}
