// Stand-in for XPopup's PartShadowPopupView (not served from Maven Central): a full-width popup that opens
// below the builder's atView; the shade covers only the screen below that anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams boxParams, ViewGroup.MarginLayoutParams selfParams, ViewGroup decor) {
        boxParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        boxParams.gravity = Gravity.TOP;
        if (popupInfo.atView != null) {
            int[] anchor = new int[2];
            int[] root = new int[2];
            popupInfo.atView.getLocationOnScreen(anchor);
            decor.getLocationOnScreen(root);
            selfParams.topMargin = anchor[1] - root[1] + popupInfo.atView.getHeight();
        }
    }
}
