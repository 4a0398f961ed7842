/*
 * Holds a list of float keyframes and creates a FloatKeyframeAnimation over them.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeSource extends KeyframeAnimationBase<java.lang.Float, java.lang.Float>
{
    FloatKeyframeSource()
    {
        // With no list, the base class is built from a single 0.0f value.
        super(Float.valueOf(0.0f));
    }

    @Override
    public KeyframeAnimation<java.lang.Float, java.lang.Float> createAnimation()
    {
        // Passes the inherited keyframes as they stand at call time.
        return new FloatKeyframeAnimation(keyframes);
    }

    public FloatKeyframeSource(List<Keyframe<java.lang.Float>> list)
    {
        super(list);
    }
}
