// Stand-in for PatternLocker's IHitCellView (not served from Maven Central): draws a hit cell, in the error
// style when the last pattern was marked wrong.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface IHitCellView {
    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
