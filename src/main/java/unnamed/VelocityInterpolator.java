/*
 * Interpolator whose subclasses also report a velocity alongside the interpolated value.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class VelocityInterpolator implements Interpolator {
   @Override
   public abstract float getInterpolation(float input);

   public abstract float getVelocity();
}
