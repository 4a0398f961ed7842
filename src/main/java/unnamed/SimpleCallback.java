/*
 * Single no-argument, no-result callback, triggered through onDone.
 */
package unnamed;

public interface SimpleCallback {
    void onDone();
}
