/*
 * Callback that receives one confirmed content string.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm(String content);
}
