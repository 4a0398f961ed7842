package unnamed;

import android.graphics.RectF;

import androidx.annotation.FloatRange;

import java.util.Arrays;

/**
 * Corner size given as a fraction of the height of the bounds it is applied to.
 */
public final class RelativeCornerSize implements CornerSizeCalculator {
  private final float percent;

  /**
   * FloatRange is only a lint check, and nothing here clamps: 1.5 on a height of 40 gives 60.
   */
  public RelativeCornerSize(@FloatRange(from = 0f, to = 1f) float percent) {
    this.percent = percent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }
    RelativeCornerSize that = (RelativeCornerSize) o;
    return percent == that.percent;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Width is ignored: 0.25 on a 100 by 40 rect gives 10.
    return percent * bounds.height();
  }

  /**
   * @return the corner size as a fraction of the bounds' height. A value of 0 resolves to 0, and a
   *         value of 1 resolves to the full height of the bounds.
   */
  @FloatRange(from = 0f, to = 1f)
  public float getRelativePercent() {
    return percent;
  }

  @Override
  public int hashCode() {
    // Hashes only percent, the same field equals compares.
    return Arrays.hashCode(new Object[] {percent});
  }
}
