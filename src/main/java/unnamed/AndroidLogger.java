/*
 * Writes log records to Android's Log. The LogPrinter entry point merges an optional message and
 * an optional throwable's stack trace into one text. The three-argument log cuts that text into
 * pieces, and logSub writes each piece.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AndroidLogger implements LogPrinter {

    /**
     * Renders the throwable's printStackTrace output as a string; the flush makes sure the
     * writer's buffered text reaches the StringWriter before it is read.
     */
    private String getStackTraceString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(stringWriter, false);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    private void logSub(int priority, String tag, String message) {
        // Priority 7, the level Log.wtf writes at, goes through Log.wtf. Every other priority is
        // written with Log.println.
        if (priority != 7) {
            Log.println(priority, tag, message);
            return;
        }
        Log.wtf(tag, message);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        String stacktrace;
        // An empty message counts as absent. With no throwable nothing is written, and with a
        // throwable only the stack trace is written.
        if ((message != null) && (message.length() == 0)) {
            message = null;
        }
        if (message == null) {
            if (throwable == null) {
                return;
            }
            stacktrace = getStackTraceString(throwable);
        } else {
            if (throwable != null) {
                stacktrace = message + "\n" + getStackTraceString(throwable);
            } else {
                stacktrace = message;
            }
        }
        log(priority, tag, stacktrace);
    }

    // Splits long messages into chunks of 4000 characters.
    public void log(int priority, String tag, String msg) {
        // Example: 9000 characters gives N = 2, so pieces 0-4000 and 4000-8000 are written, then
        // the tail 8000-9000. Exactly 8000 characters ends with an empty tail piece.
        int N = msg.length() / 4000;
        if (N > 0) {
            int i = 0;
            int end = 0;
            while (i < N) {
                end += 4000;
                logSub(priority, tag, msg.substring(i * 4000, end));
                i++;
            }
            logSub(priority, tag, msg.substring(end, msg.length()));
        } else {
            logSub(priority, tag, msg);
        }
    }
}
