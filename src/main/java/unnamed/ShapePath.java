/*
 * Fixed description of one shape path in a Lottie layer: its name, index, keyframed path animator
 * and hidden flag. toContent turns it into a ShapePathContent for a given drawable and layer,
 * passing itself along.
 */
package unnamed;

public class ShapePath implements ShapeContent2 {
  private final String name;
  private final int index;
  private final ShapeKeyframeAnimator shapePath;
  private final boolean hidden;

  public ShapePath(String name, int index, ShapeKeyframeAnimator shapePath, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapePath = shapePath;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public ShapeKeyframeAnimator getShapePath() {
    return shapePath;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(com.airbnb.lottie.LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
    // A new content object is created on each call.
    return new ShapePathContent(drawable, layer, this);
  }

  @Override
  public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
