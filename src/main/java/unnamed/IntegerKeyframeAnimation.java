/*
 * Integer keyframe animation: the base class keeps the keyframes, and createAnimation builds an
 * IntegerAnimation over them.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimationBase<Integer, Integer> {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public Animation2<Integer, Integer> createAnimation() {
    return new IntegerAnimation(keyframes);
  }
}
