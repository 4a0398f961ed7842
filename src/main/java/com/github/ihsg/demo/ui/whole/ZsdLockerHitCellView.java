package com.github.ihsg.demo.ui.whole;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.ihsg.patternlocker.CellBean;
import com.github.ihsg.patternlocker.IHitCellView;

/**
 * The app's look for a hit gesture-lock cell: a light ring around a filled dot, in the hit colour,
 * or in the error colour after a wrong pattern.
 */
public class ZsdLockerHitCellView implements IHitCellView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int hitColor;
    private int errorColor;

    public ZsdLockerHitCellView setHitColor(int hitColor) {
        this.hitColor = hitColor;
        return this;
    }

    public ZsdLockerHitCellView setErrorColor(int errorColor) {
        this.errorColor = errorColor;
        return this;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean, boolean isError) {
        int color = isError ? errorColor : hitColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(48);
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint);
        paint.setColor(color);
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 3f, paint);
    }
}
