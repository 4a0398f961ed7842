/*
 * Pairs an int value with a start/end array and two points on row y, one at startX and one at
 * endX.
 */
package unnamed;

public final class CodePattern {

  private final int value;
  private final int[] startEnd;
  private final PatternPoint[] resultPoints;

  public CodePattern(int value, int[] startEnd, int startX, int endX, int y) {
    this.value = value;
    this.startEnd = startEnd;
    resultPoints = new PatternPoint[]{
        new PatternPoint((float) startX, (float) y),
        new PatternPoint((float) endX, (float) y)
    };
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hash use value alone, so patterns with value 7 at x 10 and at x 40 compare
    // equal.
    if (!(o instanceof CodePattern)) {
      return false;
    }
    CodePattern that = (CodePattern) o;
    return value == that.value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  public PatternPoint[] getResultPoints() {
    // The arrays are returned without copying.
    return resultPoints;
  }

  public int[] getStartEnd() {
    return startEnd;
  }

  public int getValue() {
    return value;
  }
}
