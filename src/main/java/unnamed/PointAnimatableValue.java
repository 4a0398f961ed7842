/*
 * Wraps a list of point keyframes as an animatable value. createAnimation returns
 * PointKeyframeAnimation when the first keyframe is static and PathAnimator otherwise. The default
 * constructor holds one keyframe at the origin.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class PointAnimatableValue implements AnimatableValue<PointF, PointF> {

    private final List<Keyframe<PointF>> keyframes;

    @Override
    public Animation2<PointF, PointF> createAnimation() {
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        }

        return new PathAnimator(keyframes);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // An empty list gives false here, while createAnimation would throw on get(0).
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    public PointAnimatableValue() {
        keyframes = Collections.singletonList(new Keyframe<>(new PointF(0.0f, 0.0f)));
    }

    public PointAnimatableValue(List<Keyframe<PointF>> list) {
        keyframes = list;
    }
}
