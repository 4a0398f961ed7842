package com.galdara.zsd.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its scroll state: every offset change, the direction of each
 * move, when scrolling starts, and when it has come to rest (no change for 100 ms).
 */
public class StateScrollView extends NestedScrollView {
    private static final long END_DELAY_MS = 100;

    public interface OnScrollStateListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);

        void onScrollEnd();

        void onScrollStart();

        void onScrollUp();

        void onScrollDown();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScrollStateListener listener;
    private boolean scrolling;
    private final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (listener != null) {
                listener.onScrollEnd();
            }
        }
    };

    public StateScrollView(Context context) {
        super(context);
    }

    public StateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStateListener(OnScrollStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        if (!scrolling) {
            scrolling = true;
            listener.onScrollStart();
        }
        listener.onScrollChanged(l, t, oldl, oldt);
        if (t > oldt) {
            listener.onScrollUp();
        } else if (t < oldt) {
            listener.onScrollDown();
        }
        handler.removeCallbacks(endCheck);
        handler.postDelayed(endCheck, END_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(endCheck);
        super.onDetachedFromWindow();
    }
}
