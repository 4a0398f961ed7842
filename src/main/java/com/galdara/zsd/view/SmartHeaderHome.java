/*
 * Pull-to-refresh header for a SmartRefreshLayout that plays a frame animation from the
 * view_header_refresh_home layout and behaves the same way as the common header. The image view's
 * background, cast to AnimationDrawable in initView, is the state that onStartAnimator and
 * onFinish share. A start call while the animation runs rewinds it instead of restarting. A finish
 * call stops it on frame 0 and returns a zero delay. onStateChanged only ever makes the image
 * visible, and the drag, color and horizontal-drag callbacks have empty bodies.
 */
package com.galdara.zsd.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.galdara.zsd.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class SmartHeaderHome extends RelativeLayout implements RefreshHeader {

    /**
     * Inflated home layout, kept as the single child of this RelativeLayout.
     */
    private View contentView;
    private ImageView frameImageView;
    /**
     * Comes from frameImageView.getBackground(). It is null when no background is set, which each
     * callback tolerates, while a non-animation background fails the cast during construction.
     */
    private AnimationDrawable frameAnimation;

    public SmartHeaderHome(Context context) {
        super(context);
        initView(context);
    }

    public SmartHeaderHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartHeaderHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // With a null parent, the XML root's layout attributes are ignored and the later addView
        // applies default RelativeLayout parameters.
        contentView= LayoutInflater.from(getContext()).inflate(R.layout.view_header_refresh_home, null);
        frameImageView= (ImageView) contentView.findViewById(R.id.iv_frame_refresh);
        addView(contentView);
        frameAnimation=(AnimationDrawable) frameImageView.getBackground();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (frameAnimation != null) {
            // If the animation is idle it starts. If it is already running, it stops and resets to
            // the first frame, so two calls in a row leave it stopped.
            if (!frameAnimation.isRunning()) {
                frameAnimation.start();
            }else {
                frameAnimation.stop();
                frameAnimation.selectDrawable(0);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (frameAnimation != null) {
            // Resetting to frame 0 after stopping makes every refresh begin from the same first
            // image.
            frameAnimation.stop();
            frameAnimation.selectDrawable(0);
        }
        // No delay is requested, so the header may be hidden as soon as the refresh finishes.
        return 0;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // This component does not open itself.
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The three matched states each make the image visible, and every other state leaves its
        // visibility untouched.
        switch (newState) {
            case None:
                frameImageView.setVisibility(View.VISIBLE);
                break;
            case PullDownToRefresh:
                frameImageView.setVisibility(View.VISIBLE);
                break;
            case Refreshing:
                frameImageView.setVisibility(View.VISIBLE);
                break;
        }

    }
}
