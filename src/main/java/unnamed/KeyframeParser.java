package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KeyframeParser {
  static JsonReader.Options keyOptions = JsonReader.Options.of("k");

  private KeyframeParser() {
  }

  static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition,
      float scale, ValueParser<T> valueParser, boolean lottieUnsplittableError) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    // A string here is an expression, which is not evaluated: warn and return an empty list.
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(keyOptions)) {
        case 0:
          if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();

            if (reader.peek() == JsonReader.Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(
                  KeyframeValueParser.parse(
                      reader, composition, scale, valueParser, false, lottieUnsplittableError));
            } else {
              // Otherwise each array element is its own animated keyframe object.
              while (reader.hasNext()) {
                keyframes.add(KeyframeValueParser.parse(
                    reader, composition, scale, valueParser, true, lottieUnsplittableError));
              }
            }
            reader.endArray();
          } else {
            // A value that is not an array is one static keyframe.
            keyframes.add(KeyframeValueParser.parse(
                reader, composition, scale, valueParser, false, lottieUnsplittableError));
          }
          break;
        default:
          // Keys other than "k" are skipped.
          reader.skipValue();
      }
    }
    reader.endObject();

    setEndFrames(keyframes);

    return keyframes;
  }

  /**
   * Sets the endFrame and endValue of every keyframe in the list.
   *
   * The endValue of each keyframe comes from the startValue of the next keyframe.
   */
  public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      // A keyframe at frame 0 followed by one at frame 30 gets endFrame 30.
      keyframe.endFrame = nextKeyframe.startFrame;

      // An endValue that is already set is kept; only a missing one is filled from the next start.
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;

        // The end value changed, so the path has to be rebuilt.
        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).createPath();
        }
      }
    }
    Keyframe<T> lastKeyframe = keyframes.get(size - 1);
    // A single keyframe is kept even without values.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
        && keyframes.size() > 1) {
      // If the last keyframe doesn't have a valid value, remove it.
      keyframes.remove(lastKeyframe);
    }
  }
}
