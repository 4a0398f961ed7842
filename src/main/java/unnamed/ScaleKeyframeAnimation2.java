/*
 * Produces the scale value between two keyframes. A registered value callback may supply the
 * result. Otherwise scaleX and scaleY are each passed through MiscUtils.lerp with keyframeProgress
 * and written into one reused DefaultCarrier.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class ScaleKeyframeAnimation2 extends BaseKeyframeAnimation<DefaultCarrier> {
  /**
   * Reused for every result that does not come from the callback, so the returned object changes
   * on the next getValue call. Callers must copy it to keep a value.
   */
  private final DefaultCarrier tempValue = new DefaultCarrier();

  public ScaleKeyframeAnimation2(List<Keyframe<DefaultCarrier>> keyframes) {
    super(keyframes);
  }

  @NonNull
  @Override
  public DefaultCarrier getValue(@NonNull Keyframe<DefaultCarrier> keyframe, float keyframeProgress) {
    // Both ends are required. A keyframe missing either one throws instead of being interpolated.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    DefaultCarrier startGson = keyframe.startValue;
    DefaultCarrier endGson = keyframe.endValue;
    if (valueCallback != null) {
      DefaultCarrier value =
          valueCallback.getValueInternal(
              keyframe.startFrame,
              keyframe.endFrame,
              startGson,
              endGson,
              keyframeProgress,
              getLinearCurrentKeyframeProgress(),
              getProgress());
      // A null result from the callback falls back to interpolation.
      if (value != null) {
        return value;
      }
    }
    tempValue.set(
        MiscUtils.lerp(startGson.getScaleX(), endGson.getScaleX(), keyframeProgress),
        MiscUtils.lerp(startGson.getScaleY(), endGson.getScaleY(), keyframeProgress));
    return tempValue;
  }
}
