/*
 * Receives text one line at a time through a single callback.
 */
package unnamed;

public interface LogLineListener {

    void onLogLine(String line);
}
