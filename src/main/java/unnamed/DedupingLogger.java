/*
 * Acts as a Lottie logger that prints nothing: debug and error only test LogConfig.debugEnabled,
 * and warnings are recorded by tag in one static set shared by every instance.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;
import java.util.Set;

public class DedupingLogger implements LottieLogger {

    private static final Set<String> sWarnedMessages = new HashSet<>();

    public DedupingLogger() {
    }

    @Override
    public void debug(String tag) {
        debug(tag, null);
    }

    @Override
    public void error(String message, Throwable throwable) {
        if (LogConfig.debugEnabled) {
            // nothing is logged
        }
    }

    @Override
    public void warning(String tag) {
        warning(tag, null);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        if (LogConfig.debugEnabled) {
            // nothing is logged
        }
    }

    @Override
    public void warning(String tag, Throwable tr) {
        // A repeated tag returns here; a new one is stored, so each distinct tag is added once.
        if (sWarnedMessages.contains(tag)) {
            return;
        }

        sWarnedMessages.add(tag);
    }
}
