// Stand-in for XPopup's AttachListPopupView (not served from Maven Central): a small list shown just below the
// builder's atView; a tap reports the row to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final OnSelectListener listener;

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected boolean defaultShadow() {
        return false;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams boxParams, ViewGroup.MarginLayoutParams selfParams, ViewGroup decor) {
        boxParams.gravity = Gravity.TOP | Gravity.START;
        if (popupInfo.atView != null) {
            int[] anchor = new int[2];
            int[] root = new int[2];
            popupInfo.atView.getLocationOnScreen(anchor);
            decor.getLocationOnScreen(root);
            boxParams.leftMargin = anchor[0] - root[0];
            boxParams.topMargin = anchor[1] - root[1] + popupInfo.atView.getHeight();
        }
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setTextSize(15);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(row);
        }
        getContentBox().addView(list);
    }
}
