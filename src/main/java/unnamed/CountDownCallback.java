/*
 * Declares countdown callbacks: a tick carrying the remaining milliseconds, a finish and a cancel.
 */
package unnamed;

public interface CountDownCallback {
    void onTick(long millisUntilFinished);
    void onFinish();
    void onCancel();
}
