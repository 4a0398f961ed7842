// Stand-in for XPopup's OnCancelListener (not served from Maven Central).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
