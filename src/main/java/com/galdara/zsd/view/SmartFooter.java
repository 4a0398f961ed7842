/*
 * Footer for a SmartRefreshLayout list that shows a spinning ProgressDrawable while more items
 * load. Each constructor builds the same child views through initView. The refresh layout then
 * drives the footer through the RefreshFooter callbacks: onStartAnimator starts the drawable,
 * onFinish stops it and returns a 200 ms delay, and onStateChanged keeps the spinner visible in
 * three states. The drag, color, horizontal-drag and auto-open callbacks change nothing, and
 * setNoMoreData reports false.
 */
package com.galdara.zsd.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import unnamed.DensityUtils;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class SmartFooter extends RelativeLayout implements RefreshFooter {

    /**
     * Drawable shared by footerImageView and the start/stop callbacks. It is created only in
     * initView, so those callbacks rely on a constructor having run first.
     */
    private ProgressDrawable footerDrawable;
    private ImageView footerImageView;

    public SmartFooter(Context context) {
        super(context);
        initView(context);
    }

    public SmartFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Adds two children: a 24 dp ImageView that shows the progress drawable and an empty 20 dp
     * View. The layout gravity centers them, and the footer is never shorter than 44 dp.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        footerDrawable = new ProgressDrawable();
        footerImageView=new ImageView(context);
        footerImageView.setImageDrawable(footerDrawable);
        addView(footerImageView, DensityUtils.dp2px(context,24), DensityUtils.dp2px(context,24));
        View listFootView=new View(context);
        addView(listFootView, DensityUtils.dp2px(context,20), DensityUtils.dp2px(context,20));
        setMinimumHeight(DensityUtils.dp2px(context,44));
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
        // Each start here is matched by the stop in onFinish, so the drawable animates only
        // between these two callbacks.
        footerDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stopping here keeps the spinner from animating after loading has ended.
        footerDrawable.stop();
        // delay in ms before the footer is hidden
        return 200;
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
        // Only None, PullDownToRefresh and Refreshing are matched, and each forces the spinner
        // visible. Any other state leaves its visibility as it was.
        switch (newState) {
            case None:
                footerImageView.setVisibility(View.VISIBLE);
                break;
            case PullDownToRefresh:
                footerImageView.setVisibility(View.VISIBLE);
                break;
            case Refreshing:
                footerImageView.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The flag is neither stored nor shown, and false is returned for every input.
        return false;
    }
}
