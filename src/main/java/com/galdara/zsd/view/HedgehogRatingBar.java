package com.galdara.zsd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A read-only five-star rating bar for shop scores; setStar shows the score in half-star steps.
 */
public class HedgehogRatingBar extends RatingBar {

    public HedgehogRatingBar(Context context) {
        this(context, null);
    }

    public HedgehogRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public HedgehogRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumStars(5);
        setStepSize(0.5f);
        setIsIndicator(true);
    }

    public void setStar(float star) {
        setRating(star);
    }
}
