// Stand-in for PatternLocker's default hit cell (not served from Maven Central): a ring with a filled centre in
// the hit colour, or the error colour.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

class DefaultLockerHitCellView implements IHitCellView {
    private final DefaultStyleDecorator styleDecorator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DefaultLockerHitCellView(DefaultStyleDecorator styleDecorator) {
        this.styleDecorator = styleDecorator;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean, boolean isError) {
        paint.setColor(isError ? styleDecorator.getErrorColor() : styleDecorator.getHitColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(styleDecorator.getLineWidth());
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 3, paint);
    }
}
