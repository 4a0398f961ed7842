/*
 * Holds a list of ColorStops keyframes and wraps them in a new ScaleKeyframeAnimation each time
 * one is requested.
 */
package unnamed;

import java.util.List;

public class KeyframeScaleAnimator extends KeyframeAnimationBase<ColorStops, ColorStops> {

    public KeyframeScaleAnimator(List<Keyframe<ColorStops>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<ColorStops, ColorStops> createAnimation() {
        return new ScaleKeyframeAnimation(keyframes);
    }
}
