// Stand-in for XPopup's BottomPopupView (not served from Maven Central): a full-width BasePopupView at the bottom.
// bottomPopupContainer is the frame that holds the inflated getImplLayoutId() layout (no drag support).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = getContentBox();
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams boxParams, ViewGroup.MarginLayoutParams selfParams, ViewGroup decor) {
        boxParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        boxParams.gravity = Gravity.BOTTOM;
    }
}
