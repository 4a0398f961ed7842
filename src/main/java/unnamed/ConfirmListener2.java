package unnamed;

/**
 * 通用的回调接口
 */
public interface ConfirmListener2 {
    /**
     * Takes no arguments and returns nothing; the implementer decides what confirming does.
     */
    void onConfirm();
}
