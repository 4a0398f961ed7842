/*
 * Draws a corner as a circular arc whose radius scales with the interpolation factor.
 */
package unnamed;

/**
 * Provides an arc-rounded corner cut with the given radius.
 */
public class ArcCornerTreatment extends CornerTreatment {

  float cornerSize = -1;

  @Deprecated
  public ArcCornerTreatment(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  public ArcCornerTreatment() {
  }

  @Override
  public void getCornerPath(ShapePath shadowPath, float angle, float interpolation,
      float radiusInterpolation) {
    shadowPath.reset(0, radiusInterpolation * interpolation, 180, 180 - angle);
    // The scaled radius is radiusInterpolation times interpolation. For example, radius 8 with
    // interpolation 0.5 starts the path at (0, 4) and fits the arc in the box (0,0)-(8,8),
    // starting at 180 degrees and sweeping angle.
    float cornerDiameter = radiusInterpolation * 2 * interpolation;
    shadowPath.addArc(0, 0, cornerDiameter, cornerDiameter, 180, angle);
  }
}
