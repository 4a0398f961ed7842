package unnamed;

import android.graphics.RectF;

/**
 * Each corner treatment represents how a single corner will be modeled.
 */
public class CornerTreatment {

    /**
     * Generates the corner path; by default delegates to the deprecated overload.
     */
    public void getCornerPath(
            Path2 path, float angle, float interpolation, float radius) {
        // The radius is dropped here because the deprecated overload takes none. Subclasses need
        // to override only one of the two.
        getCornerPath(angle, interpolation, path);
    }

    /**
     * Does nothing by default.
     */
    @Deprecated
    public void getCornerPath(float angle, float interpolation, Path2 shapePath) {}

    /**
     * Resolves the corner size for the given bounds and generates the corner path.
     */
    public void getCornerPath(
            Path2 path,
            float angle,
            float interpolation,
            RectF bounds,
            CornerSizeCalculator cornerSizeCalculator) {
        // The calculator resolves the corner size from the bounds before the path is built.
        getCornerPath(path, angle, interpolation, cornerSizeCalculator.getCornerSize(bounds));
    }
}
