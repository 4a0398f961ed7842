/*
 * Immutable description of a rectangle shape: name, animatable position and size, corner radius
 * keyframes and a hidden flag. toContent turns it into a RectangleContent for the given drawable
 * and layer, passing itself as the source of these values.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class RectangleShape implements ShapeContent2 {
  private final String name;
  private final AnimatableValue<PointF, PointF> position;
  private final AnimatableValue<PointF, PointF> size;
  private final FloatKeyframeSource cornerRadius; // radius of the corners
  /**
   * Only reported through isHidden; nothing in this class acts on it.
   */
  private final boolean hidden;

  public RectangleShape(String name, AnimatableValue<PointF, PointF> position,
      AnimatableValue<PointF, PointF> size,
      FloatKeyframeSource cornerRadius, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  public FloatKeyframeSource getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableValue<PointF, PointF> getSize() {
    return size;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
    // A new RectangleContent is built on every call, so each caller gets its own content object.
    return new RectangleContent(lottieDrawable, layer, this);
  }

  @Override
  public String toString() {
    // Includes only position and size, not name, corner radius or the hidden flag.
    return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
  }
}
