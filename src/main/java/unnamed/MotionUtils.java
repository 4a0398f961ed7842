package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.transition.Transition;

/**
 * Static helpers for motion: value interpolation, filling unset transition duration and easing
 * from theme attributes, and parsing easing strings.
 */
class MotionUtils {

  private static final RectF scratchRect = new RectF();

  private MotionUtils() {}

  /**
   * A linear interpolation in which, for x values in the range [lowerBound, upperBound], maps y
   * between [0, 1] to (start, end). For x values outside of these bounds, y takes on the value 0
   * for x less than lowerBound, and takes on the value 1 for x greater than upperBound.
   */
  static float lerpClamped(
          float start,
          float end,
          @FloatRange(from = 0.0, to = 1.0) float lowerBound,
          @FloatRange(from = 0.0, to = 1.0) float upperBound,
          @FloatRange(from = 0.0, to = 1.0) float amount) {
    // shouldClamp is false, so the early lerp branch never runs and any progress outside the
    // bounds gives exactly start or end.
    return lerpWithExtrapolation(start, end, lowerBound, upperBound, amount, /* shouldClamp= */ false);
  }

  /**
   * A linear interpolation in which, for x values in the range [lowerBound, upperBound], maps y
   * between [0, 1] to (start, end). For x values outside of these bounds, the values are either
   * linear extrapolations from the bounds [lowerBound, upperBound] or clamped depending on the
   * value of shouldClamp.
   */
  static float lerpWithExtrapolation(
          float start,
          float end,
          @FloatRange(from = 0.0, to = 1.0) float lowerBound,
          @FloatRange(from = 0.0, to = 1.0) float upperBound,
          @FloatRange(from = 0.0) float progress,
          boolean shouldClamp) {
    // Progress outside [0, 1] is lerped over the whole range and the bounds are ignored, so the
    // result runs past start or end; start 0, end 10, progress 1.5 gives 15.
    if (shouldClamp && (progress < 0.0F || progress > 1.0F)) {
      return lerp(start, end, progress);
    }

    // lowerBound must be below upperBound. Equal bounds make the final step divide 0 by 0 when
    // progress equals them, which gives NaN.
    if (progress < lowerBound) {
      return start;
    }
    // Inside the bounds progress is rescaled to [0, 1]. With start 0, end 100, bounds 0.2 and 0.6
    // and progress 0.4, the fraction is 0.2 / 0.4 = 0.5, giving 50.
    if (progress > upperBound) {
      return end;
    }

    // f(x,y,x1,x2) = y1 + (x - x1) * ((y2 - y1) / (x2 - x1)); where x is the progress, y1 is the
    // lower interpolation bound, y2 is the upper interpolation bound, x1 is the lower lerp range,
    // and x2 is the upper lerp range.
    // We can extract the y1 and use normalized x values of 0 for x1 and 1 for x2.
    return lerp(start, end, (progress - lowerBound) / (upperBound - lowerBound));
  }

  /**
   * amount is not clamped: 0 gives start and 1 gives end. With start 2, end 6 and amount 0.25 the
   * result is 3.
   */
  static float lerp(float start, float end, float amount) {
    return start + amount * (end - start);
  }

  /** Updates the attributes of the transition if they haven't been already. */
  static boolean applyDurationAttr(
          @NonNull Transition transition, @NonNull Context context, int durationAttrResId) {
    // A duration of -1 means the transition has none set, so a duration set explicitly is never
    // overwritten. Returns true only when a value was applied.
    if (durationAttrResId != 0 && transition.getDuration() == -1) {
      // The -1 default lets the next check tell an unresolved attribute from a set one.
      int duration = ThemeUtils.resolveInteger(context, durationAttrResId, /* defaultValue= */ -1);
      if (duration != -1) {
        transition.setDuration(duration);
        return true;
      }
    }

    return false;
  }

  /** Updates the attributes of the transition if they haven't been already. */
  static boolean applyInterpolatorAttr(
          @NonNull Transition transition,
          @NonNull Context context,
          int easingAttrResId,
          TimeInterpolator defaultInterpolator) {
    // Runs only while the transition has no interpolator. It returns true even when the resolved
    // interpolator is the default passed in.
    if (easingAttrResId != 0 && transition.getInterpolator() == null) {
      transition.setInterpolator(resolveInterpolator(context, easingAttrResId, defaultInterpolator));
      return true;
    }

    return false;
  }

  /**
   * Resolves a motion easing theme attribute into an interpolator. The attribute must be a string
   * in either the cubic-bezier(...) or the path(...) format.
   *
   * @param context the Context to resolve the theme attribute with.
   * @param attr theme attribute resource pointing to the easing string.
   * @param defaultTiming The default timing to return if none has been defined.
   * @return the resolved interpolator, or {@code defaultTiming} if the attribute is not set.
   */
  static TimeInterpolator resolveInterpolator(
          Context context, int attr, TimeInterpolator defaultTiming) {
    TypedValue typedValue = new TypedValue();
    // An attribute missing from the theme falls back to the default instead of throwing.
    if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
      return defaultTiming;
    }

    // A value that resolves but is not a string is a theme error and throws rather than falling
    // back.
    if (typedValue.type != TypedValue.TYPE_STRING) {
      throw new IllegalArgumentException("Motion easing theme attribute must be a string");
    }

    String easingValueString = String.valueOf(typedValue.string);
    // Expected format is four numbers, as in "cubic-bezier(0.4, 0, 0.2, 1)". Float.parseFloat
    // trims the spaces after the commas.
    if (isEasingType(easingValueString, "cubic-bezier")) {
      // Create custom timing from bezier.
      String[] controlPoints =
              getEasingContent(easingValueString, /* type= */ "cubic-bezier").split(",");
      // split drops trailing empty strings, so a trailing comma still counts 4 parts.
      // "cubic-bezier()" yields one empty part and throws.
      if (controlPoints.length != 4) {
        throw new IllegalArgumentException(
                "Motion easing theme attribute must have 4 control points if using bezier"
                        + " curve format; instead got: "
                        + controlPoints.length);
      }

      return InterpolatorFactory.create(
              getControlPoint(controlPoints, /* offset= */ 0),
              getControlPoint(controlPoints, /* offset= */ 1),
              getControlPoint(controlPoints, /* offset= */ 2),
              getControlPoint(controlPoints, /* offset= */ 3));
    } else if (isEasingType(easingValueString, "path")) {
        Path path = PathUtils.createPathFromPathData(getEasingContent(easingValueString, /* type= */ "path"));
        return InterpolatorFactory.create(path);
    }

    // Reached for any string that is neither cubic-bezier(...) nor path(...), including one with
    // the wrong case or a space before the parenthesis.
    throw new IllegalArgumentException("Invalid motion easing type: " + easingValueString);
  }

  /**
   * Extracts and validates a control point from `string[]`.
   *
   * @param controlPoints The array of strings containing the control points.
   * @param offset the offset of the array index to parse for control point value.
   * @return the value for the control point as a float.
   * @throws IllegalArgumentException when control point is not a valid number between 0 and 1.
   */
  private static float getControlPoint(String[] controlPoints, int offset) {
    // Text that is not a number throws NumberFormatException, which is itself an
    // IllegalArgumentException.
    float controlPoint = Float.parseFloat(controlPoints[offset]);
    if (controlPoint < 0 || controlPoint > 1) {
      throw new IllegalArgumentException(
              "Motion easing control point value must be between 0 and 1; instead got: "
                      + controlPoint);
    }

    return controlPoint;
  }

  /**
   * Given a string, return the inner content if the string follows the following format:
   * <type>(content)
   */
  private static String getEasingContent(String easingValue, String type) {
    // Assumes isEasingType matched first. "path(M0,0 L1,1)" with type "path" yields "M0,0 L1,1".
    return easingValue.substring(type.length() + 1, easingValue.length() - 1);
  }

  /**
   * Determines if the provided string is the type of easing specified by the {@code type} parameter
   * and follows the following format: <type>(content) where type is a hard-coded value for
   * identifying a particular kind of easing (e.g. cubic-bezier or path)
   */
  private static boolean isEasingType(String easingValue, String type) {
    // Both ends must match; a string with the prefix but no closing parenthesis is rejected.
    return easingValue.startsWith(type + "(") && easingValue.endsWith(")");
  }

  private static boolean isShapeAppearanceSignificant(
          @NonNull ShapeAppearanceModel shapeAppearance, @NonNull RectF frame) {
    return shapeAppearance.getTopLeftCornerSize().getCornerSize(frame) != 0
            || shapeAppearance.getTopRightCornerSize().getCornerSize(frame) != 0
            || shapeAppearance.getBottomRightCornerSize().getCornerSize(frame) != 0
            || shapeAppearance.getBottomLeftCornerSize().getCornerSize(frame) != 0;
  }

  private static int saveLayerAlphaCompat(
          @NonNull Canvas canvas, @NonNull Rect rect, int alpha) {
    scratchRect.set(rect);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return canvas.saveLayerAlpha(scratchRect, alpha);
    } else {
      return canvas.saveLayerAlpha(
              scratchRect.left,
              scratchRect.top,
              scratchRect.right,
              scratchRect.bottom,
              alpha,
              Canvas.ALL_SAVE_FLAG);
    }
  }
}
