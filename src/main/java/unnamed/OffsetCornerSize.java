/*
 * Sizes corners by shifting another calculator's result, folding nested offsets into a single
 * layer.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import java.util.Arrays;

/** A {@link CornerSizeCalculator} decorator which adds the given offset to another instance. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetCornerSize implements CornerSizeCalculator {
  private final CornerSizeCalculator wrapped;
  private final float offset;

  public OffsetCornerSize(float offset, CornerSizeCalculator wrapped) {
    // Nested offsets are folded: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores
    // offset 5 around base. As a result, wrapped is never itself an OffsetCornerSize, and equals
    // compares the flattened forms.
    while (wrapped instanceof OffsetCornerSize) {
      offset += ((OffsetCornerSize) wrapped).offset;
      wrapped = ((OffsetCornerSize) wrapped).wrapped;
    }
    this.wrapped = wrapped;
    this.offset = offset;
  }

  @Override
  public boolean equals(Object o) {
    return this == o
        || (o instanceof OffsetCornerSize
            && wrapped.equals(((OffsetCornerSize) o).wrapped)
            && offset == ((OffsetCornerSize) o).offset);
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Clamped at zero: a wrapped size of 4 with offset -6 gives 0, not -2.
    return Math.max(0F, wrapped.getCornerSize(bounds) + offset);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, offset});
  }
}
