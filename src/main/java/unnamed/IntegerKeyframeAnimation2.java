/*
 * Keyframe container for Integer values whose createAnimation wraps the inherited keyframes in a
 * new IntegerAnimation; the no-argument constructor hands Integer 100 to the base class.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends KeyframeAnimationBase<Integer, Integer> {
    public IntegerKeyframeAnimation2() {
        super(Integer.valueOf(100));
    }

    @Override
    public Animation2<Integer, Integer> createAnimation() {
        return new IntegerAnimation(super.keyframes);
    }

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
