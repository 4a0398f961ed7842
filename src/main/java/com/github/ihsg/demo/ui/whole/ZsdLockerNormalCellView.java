package com.github.ihsg.demo.ui.whole;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.ihsg.patternlocker.CellBean;
import com.github.ihsg.patternlocker.INormalCellView;

/**
 * The app's look for a gesture-lock cell that is not hit: a small filled dot in one colour.
 */
public class ZsdLockerNormalCellView implements INormalCellView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color;

    public ZsdLockerNormalCellView() {
        paint.setStyle(Paint.Style.FILL);
    }

    public ZsdLockerNormalCellView setColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean) {
        paint.setColor(color);
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 4f, paint);
    }
}
