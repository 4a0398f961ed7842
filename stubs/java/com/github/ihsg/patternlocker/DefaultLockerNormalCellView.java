// Stand-in for PatternLocker's DefaultLockerNormalCellView (not served from Maven Central): a ring in the
// decorator's normal colour.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultLockerNormalCellView implements INormalCellView {
    private final DefaultStyleDecorator styleDecorator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerNormalCellView(DefaultStyleDecorator styleDecorator) {
        this.styleDecorator = styleDecorator;
        paint.setStyle(Paint.Style.STROKE);
    }

    public DefaultStyleDecorator getStyleDecorator() {
        return styleDecorator;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean) {
        paint.setColor(styleDecorator.getNormalColor());
        paint.setStrokeWidth(styleDecorator.getLineWidth());
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint);
    }
}
