// Stand-in for AndroidPicker's BaseWheelLayout (not served from Maven Central): a row of WheelViews; the style
// setters apply to every wheel.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class BaseWheelLayout extends LinearLayout {
    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private WheelView wheelAt(int i) {
        return (WheelView) getChildAt(i);
    }

    public void setTextSize(float px) {
        for (int i = 0; i < getChildCount(); i++) wheelAt(i).setTextSize(px);
    }

    public void setSelectedTextSize(float px) {
        for (int i = 0; i < getChildCount(); i++) wheelAt(i).setSelectedTextSize(px);
    }

    public void setSelectedTextBold(boolean bold) {
        for (int i = 0; i < getChildCount(); i++) wheelAt(i).setSelectedTextBold(bold);
    }

    public void setCurtainEnabled(boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) wheelAt(i).setCurtainEnabled(enabled);
    }

    // The selection indicator lines are not drawn by this stand-in.
    public void setIndicatorEnabled(boolean enabled) {
    }
}
