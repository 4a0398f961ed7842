/*
 * Routes SDK log messages to one optional listener. Each level turns the class name and message
 * into a bracketed tag, and writeLogLine adds a fixed prefix and a 12-hour timestamp before
 * calling the listener. With no listener set, nothing is formatted or emitted. Errors raised while
 * logging are swallowed, so logging cannot break the caller.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SdkLogger {
    public static LogLineListener logListener;

    public static void setLogListener(LogLineListener listener) {
        logListener = listener;
    }

    /**
     * All four levels produce identical output, and the level is not recorded.
     */
    public static void logDebug(String className, String message) {
        writeLogLine(formatTag(className, message));
    }

    public static void logInfo(String className, String message) {
        writeLogLine(formatTag(className, message));
    }

    public static void logWarn(String className, String message) {
        writeLogLine(formatTag(className, message));
    }

    public static void logError(String className, String message) {
        writeLogLine(formatTag(className, message));
    }

    public static void writeLogLine(String line) {
        try {
            LogLineListener logLineListener = logListener;
            if (logLineListener != null) {
                // hh is the 12-hour clock with no AM/PM marker, so 1 AM and 1 PM both print as 01.
                String format = String.format("[AlipaySDK] %s %s", new SimpleDateFormat("hh:mm:ss.SSS", Locale.getDefault()).format(new Date()), line);
                logLineListener.onLogLine(format);
            }
        } catch (Throwable e) {
        }
    }

    public static String getStackTraceString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static void logThrowable(String className, String message, Throwable th) {
        // Needs a non-null throwable, because getStackTraceString would throw before
        // writeLogLine's catch is reached.
        writeLogLine(formatTag(className, message) + " " + getStackTraceString(th));
    }

    public static void logException(Throwable th) {
        if (th == null) {
            return;
        }
        try {
            writeLogLine(getStackTraceString(th));
        } catch (Throwable th2) {
        }
    }

    public static String formatTag(String className, String message) {
        if (className == null) {
            className = "";
        }
        if (message == null) {
            message = "";
        }
        // Nulls become empty, so formatTag("Pay", null) gives [Pay][].
        return String.format("[%s][%s]", className, message);
    }
}
