/*
 * Contract for recording log events, either by name or as a LogEntry that yields a LogResult.
 */
package unnamed;

import org.json.JSONException;

public interface LogCollector {

    boolean logCollect(String eventName) throws JSONException;

    LogResult collect(LogEntry entry) throws InterruptedException;
}
