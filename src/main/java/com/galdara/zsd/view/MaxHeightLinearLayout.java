/*
 * A LinearLayout that caps its own height; the cap is read once from XML attributes during
 * construction and applied on every measure pass.
 */
package com.galdara.zsd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galdara.zsd.R;

import unnamed.DensityUtil;

public class MaxHeightLinearLayout extends LinearLayout {

    /**
     * Height cap in pixels, set only in the three-argument constructor, to which the other two
     * delegate.
     */
    private int maxHeight;

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);

        // Index 0 is the first attribute of the MaxHeightLinearLayout styleable; when absent, the
        // default is DensityUtil.dp2px applied to 125.
        maxHeight = array.getDimensionPixelSize(0, DensityUtil.dp2px(context, 125));

        array.recycle();
    }

    /**
     * The parent's height spec is discarded, so the layout grows with its children up to
     * maxHeight; width constraints pass through unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //限制最大高度，改用AT_MOST
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
