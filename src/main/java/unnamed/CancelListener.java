package unnamed;

import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * Callback for the cancel button of a confirm dialog; the counterpart of OnConfirmListener. It is
 * XPopup's OnCancelListener under the name some screens use.
 */
public interface CancelListener extends OnCancelListener {
    void onCancel();
}
