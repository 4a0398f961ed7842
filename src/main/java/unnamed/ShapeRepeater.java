/*
 * Holds the immutable settings of a shape repeater (name, animatable copy count and offset,
 * transform and hidden flag) and turns them into drawable content for a layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeRepeater implements ShapeContent2 {
  private final String name;
  private final FloatKeyframeSource copies;
  private final FloatKeyframeSource offset;
  private final AnimatableTransform transform;
  private final boolean hidden;

  public ShapeRepeater(String name, FloatKeyframeSource copies, FloatKeyframeSource offset,
                            AnimatableTransform transform, boolean hidden) {
    this.name = name;
    this.copies = copies;
    this.offset = offset;
    this.transform = transform;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public FloatKeyframeSource getCopies() {
    return copies;
  }

  public FloatKeyframeSource getOffset() {
    return offset;
  }

  public AnimatableTransform getTransform() {
    return transform;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    // Each call creates a new Repeater and passes this object so that the content reads its
    // settings from it.
    return new Repeater(drawable, layer, this);
  }
}
