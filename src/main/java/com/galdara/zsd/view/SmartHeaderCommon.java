/*
 * Pull-to-refresh header for a SmartRefreshLayout that plays a frame-by-frame AnimationDrawable
 * taken from the view_header_refresh_common layout. initView inflates that layout, finds the image
 * view and keeps its background as the animation, which the callbacks share. onStartAnimator
 * starts the animation, or stops it and rewinds to the first frame if it is already running.
 * onFinish always stops and rewinds it and asks for no hiding delay. onStateChanged keeps the
 * image visible in three states, while the drag, color and horizontal-drag callbacks change
 * nothing.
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
public class SmartHeaderCommon extends RelativeLayout implements RefreshHeader {

    /**
     * Root of the inflated layout, added as the only child of this header.
     */
    private View contentView;
    private ImageView frameImageView;
    /**
     * Background of frameImageView. It stays null when the image has no background, which is why
     * every use checks it, and a background of any other drawable type makes the cast in initView
     * throw.
     */
    private AnimationDrawable frameAnimation;

    public SmartHeaderCommon(Context context) {
        super(context);
        initView(context);
    }

    public SmartHeaderCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartHeaderCommon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Inflating with a null root drops the layout parameters of the XML root, so addView gives
        // contentView the RelativeLayout defaults instead.
        contentView= LayoutInflater.from(getContext()).inflate(R.layout.view_header_refresh_common, null);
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
            // This acts as a toggle: a call while the frames are stopped starts them, and a call
            // while they run stops them and shows frame 0 rather than restarting.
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
            // Stopping alone would freeze the current frame, so selectDrawable(0) rewinds and the
            // next pull starts from the first frame.
            frameAnimation.stop();
            frameAnimation.selectDrawable(0);
        }
        // Returning 0 asks for no extra delay before the header is hidden.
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
        // Only None, PullDownToRefresh and Refreshing are matched, and each sets the image
        // visible. Other states leave its visibility unchanged.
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
