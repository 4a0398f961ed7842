package com.galdara.zsd.view.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DensityUtil;

/**
 * A panel that slides up from the bottom of the screen: opened, the top maxOffset pixels of its
 * content show above the bottom edge; exited, only the top 48dp (its handle). Each move is
 * reported to the listener when it is done.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private Status currentStatus = Status.EXIT;
    private int maxOffset;
    private final int exitOffset;
    private OnScrollChangedListener listener;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        exitOffset = DensityUtil.dp2px(context, 48);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    /** How much of the content shows when the panel is open. */
    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        place();
    }

    public void setToOpen() {
        moveTo(Status.OPENED);
    }

    public void setToExit() {
        moveTo(Status.EXIT);
    }

    private void moveTo(Status status) {
        currentStatus = status;
        place();
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    /** Pushes each child down so that only its shown part stays above the bottom edge. */
    private void place() {
        int shown = currentStatus == Status.OPENED ? maxOffset : exitOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(Math.max(0, child.getHeight() - shown));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }
}
