package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * Animatable Float property on a ViewGroup: set() keeps the value in a view tag and applies it to
 * each current child, and get() reads the tag, giving 1.0 when none is set.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> childrenAlpha = new ChildrenAlphaProperty("childrenAlpha");

  private ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup viewGroup) {
    Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
    return alpha != null ?  alpha : Float.valueOf(1.0f);
  }

  @Override
  public void set(ViewGroup viewGroup, Float value) {
    // The value must be non-null, since it is unboxed here.
    float fv = value;
    viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(fv));
    int childCount = viewGroup.getChildCount();
    // Only children present now are updated; a child added later keeps its own alpha.
    for (int i = 0; i < childCount; i++) {
      viewGroup.getChildAt(i).setAlpha(fv);
    }
  }
}
