/*
 * Animates a shape path between keyframes, mapping ShapePathData frames to a Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimator extends KeyframeAnimationBase<ShapePathData, Path> {


    public ShapeKeyframeAnimator(List<AnimationKeyframe<ShapePathData>> keyframes) {
        super(keyframes);
    }


    @Override
    public Animation2<ShapePathData, Path> createAnimation() {
        // Each call builds a new ShapePathAnimation over the keyframes given to the constructor.
        return new ShapePathAnimation(keyframes);
    }

}
