package unnamed;

/**
 * 通用的回调接口
 */
public interface ConfirmListener2 extends com.lxj.xpopup.interfaces.OnConfirmListener {
    /**
     * Takes no arguments and returns nothing; the implementer decides what confirming does.
     */
    @Override
    void onConfirm();
}
