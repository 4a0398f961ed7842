package unnamed;

import android.graphics.RectF;

/**
 * Interface for calculating a corner size from bounds.
 */

public interface CornerSizeCalculator {

    /**
     * @return the corner size for the given bounds.
     */
    float getCornerSize(RectF relativeBounds);
}
