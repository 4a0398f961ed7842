/*
 * Interpolates PointF values between a keyframe's start and end points, throwing when either is
 * missing. A value callback, when set, can supply the result instead. x and y use separate linear
 * progress values, and getValue passes the same progress for all three.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    /**
     * Reused for each interpolated result, so the returned object changes on the next call and
     * callers must copy it to keep a value.
     */
    private final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    protected PointF interpolateValue(Keyframe<PointF> keyframe, float keyframeProgress, float linearKeyframeProgress, float yLinearKeyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else {
            PointF startPoint = keyframe.startValue;
            PointF endPoint = keyframe.endValue;

            if (valueCallback != null) {
                PointF value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
                if (value != null) {
                    return value;
                }
            }

            // Example: start (0,0), end (10,20), x progress 0.5 and y progress 0.25 give (5,5).
            tempPoint.set(
                    startPoint.x + (linearKeyframeProgress * (endPoint.x - startPoint.x)),
                    startPoint.y + (yLinearKeyframeProgress * (endPoint.y - startPoint.y))
            );
            return tempPoint;
        }
    }

    @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }
}
