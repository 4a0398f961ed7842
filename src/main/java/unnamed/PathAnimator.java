/*
 * Computes a point along a keyframe's Path for a progress value, measuring each keyframe's path
 * only when it becomes current.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathAnimator extends KeyframeAnimationBase<PointF> {

    private final PointF tempPoint = new PointF();
    private final float[] tempFloats = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();

    private PathAnimationKeyframe cachedKeyframe;

    public PathAnimator(List<? extends AnimationKeyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(AnimationKeyframe<PointF> keyframe, float keyframeProgress) {
        PathAnimationKeyframe pathKeyframe = (PathAnimationKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }

        KeyframeValueCallback<PointF> valueCallback = this.valueCallback;
        // A non-null callback result overrides the path position.
        if (valueCallback != null) {
            PointF pathPoint = valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), keyframeProgress, getProgress());
            if (pathPoint != null) {
                return pathPoint;
            }
        }

        // Re-measuring only when the keyframe changes avoids setPath on every frame of the same
        // segment.
        if (cachedKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            cachedKeyframe = pathKeyframe;
        }

        // Example: a 200-unit path at progress 0.25 yields the point 50 units along it.
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, tempFloats, null);
        tempPoint.set(tempFloats[0], tempFloats[1]);
        // The same PointF is reused and overwritten on the next call, so callers that keep it must
        // copy it.
        return tempPoint;
    }
}
