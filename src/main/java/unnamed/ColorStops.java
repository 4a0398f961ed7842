/*
 * Holds parallel arrays of gradient stop positions and ARGB colors. lerp overwrites both arrays in
 * place with a blend of two other ColorStops, so the getters return the live arrays rather than
 * snapshots.
 */
package unnamed;

/**
 * 定义线性或放射状梯度的一组颜色及其位置
 *
 */

public class ColorStops {
  private final float[] positions;
  private final int[] colors;

  public ColorStops(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  public int[] getColors() {
    return colors;
  }

  public float[] getPositions() {
    return positions;
  }

  /**
   * The count comes from the colors array alone; positions is assumed to be the same length.
   */
  public int getSize() {
    return colors.length;
  }

  /**
   * Only the two color-array lengths are compared; this object's arrays must be at least as long,
   * or the writes throw. Example: positions 0.0 and 1.0 at progress 0.5 give 0.5.
   */
  public void lerp(ColorStops startColorStops, ColorStops endColorStops, float progress) {
    if (startColorStops.colors.length != endColorStops.colors.length) {
      throw new IllegalArgumentException(
          "Cannot interpolate between gradients. Lengths vary (" + startColorStops.colors.length + " vs " +
              endColorStops.colors.length + ")");

    }
    for (int i = 0; i < startColorStops.colors.length; i++) {
      positions[i] = MiscUtils.lerp(startColorStops.positions[i], endColorStops.positions[i], progress);
      colors[i] = ArgbEvaluator.evaluate(progress, startColorStops.colors[i], endColorStops.colors[i]);
    }
  }
}
