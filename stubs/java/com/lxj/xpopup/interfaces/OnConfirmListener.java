// Stand-in for XPopup's OnConfirmListener (not served from Maven Central).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
