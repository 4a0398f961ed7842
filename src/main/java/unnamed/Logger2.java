/*
 * Each log call goes to whatever logger the field holds at call time, so replacing it redirects
 * all later messages.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;

/**
 * Static facade that forwards every call to one replaceable LottieLogger, a DedupingLogger by
 * default.
 */
public class Logger2 {
    private static LottieLogger instance = new DedupingLogger();

    public static void debug(String message) {
        instance.debug(message);
    }

    public static void debug(String message, Throwable t) {
        instance.debug(message, t);
    }

    public static void error(String message, Throwable t) {
        instance.error(message, t);
    }

    /**
     * Replaces the logger behind every static method; a null argument is stored as given and later
     * calls would then throw.
     */
    public static void setInstance(LottieLogger logger) {
        instance = logger;
    }

    public static void warning(String message) {
        instance.warning(message);
    }

    public static void warning(String message, Throwable t) {
        instance.warning(message, t);
    }
}
