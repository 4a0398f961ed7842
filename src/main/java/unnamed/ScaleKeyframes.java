/*
 * Scale keyframe container built from one value or a keyframe list, with a default scale of 1,1;
 * createAnimation wraps its keyframes in a ScaleKeyframeAnimation2.
 */
package unnamed;

import java.util.List;

public class ScaleKeyframes extends KeyframeAnimationBase<DefaultCarrier, DefaultCarrier> {
    ScaleKeyframes() {
        this(new DefaultCarrier(1f, 1f));
    }

    public ScaleKeyframes(DefaultCarrier value) {
        super(value);
    }

    public ScaleKeyframes(List<Keyframe<DefaultCarrier>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<DefaultCarrier, DefaultCarrier> createAnimation() {
        return new ScaleKeyframeAnimation2(keyframes);
    }
}
