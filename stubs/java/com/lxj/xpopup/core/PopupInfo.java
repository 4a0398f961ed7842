// Stand-in for XPopup's PopupInfo (not served from Maven Central): the options XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean hasShadowBg;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isClickThrough;
    public boolean isDestroyOnDismiss;
    public int maxWidth;
    public View atView;
    public XPopupCallback xPopupCallback;
}
