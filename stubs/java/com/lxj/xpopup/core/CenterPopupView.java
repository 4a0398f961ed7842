// Stand-in for XPopup's CenterPopupView (not served from Maven Central): a BasePopupView centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
