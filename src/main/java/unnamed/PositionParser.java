/*
 * Reads a Lottie position property from JSON: either one animated point under "k", or separate x
 * and y float animations. When "k" is present, parsePosition returns it; otherwise it combines x
 * and y into a SplitDimensionPathValue. parse builds the keyframe list used for "k". A string
 * under x or y is an expression: it is skipped and a warning is added to the composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PositionParser {
  /**
   * Option indexes 0, 1 and 2 match the switch cases for "k", "x" and "y".
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

  private PositionParser() {
  }

  static AnimatableValue<PointF, PointF> parsePosition(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatableValue<PointF, PointF> anim = null;

    boolean hasExpression = false;

    FloatKeyframeSource xAnimation = null;
    FloatKeyframeSource yAnimation = null;

    reader.beginObject();
    // Any unknown key is skipped together with its value, so the reader stays aligned.
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(NAMES)) {
        case 0:
          anim = PositionParser.parse(reader, composition);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            xAnimation = ShapeParser.parseFloat(reader, composition);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            yAnimation = ShapeParser.parseFloat(reader, composition);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Only one warning is added, however many expressions were skipped.
    if (hasExpression) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    // "k" takes precedence, so any x or y values read in the same object are discarded.
    if (anim != null) {
      return anim;
    }
    // If neither "k" nor a numeric x or y was read, both parts are null here.
    return new SplitDimensionPathValue(xAnimation, yAnimation);
  }

  public static PointAnimatableValue parse(JsonReader reader, LottieComposition composition) throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();

    // An array is read as a list of path keyframes; any other token is read as a single static
    // point scaled by dpScale.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(PathKeyframeReader.parse(reader, composition));
      }
      reader.endArray();
      // Runs only after the whole list is read.
      KeyframeParser.setEndFrames(keyframes);
    } else {
      keyframes.add(new Keyframe<>(JsonUtils.readPoint(reader, TrimPathUtils.dpScale())));
    }

    return new PointAnimatableValue(keyframes);
  }
}
