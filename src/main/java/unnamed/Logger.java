/*
 * Static logging entry points with a process-wide debug flag that can be switched through
 * setDebug.
 */
package unnamed;

public final class Logger {
    /**
     * Static, so it is shared by every caller; the last setDebug call wins.
     */
    private static boolean debugEnabled = false;

    public static void setDebug(boolean debugEnabled) {
        Logger.debugEnabled = debugEnabled;
    }

    public static void debug(String message) {
    }

    public static void warn(String message) {
    }

    public static void info(String message){
    }

    public static void error(String message) {
    }
}
