/*
 * Reads the text-animation part of a Lottie JSON object into AnimatableTextProperties. parse scans
 * the outer object for key "a" and hands that nested object to parseAnimatableTextProperties. That
 * method maps "fc" and "sc" to color animations and "sw" and "t" to float animations through
 * ShapeParser. Unknown keys are skipped at both levels.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextJsonParser {

  private static final JsonReader.Options ANIMATION_NAME_KEY = JsonReader.Options.of("a");
  private final static JsonReader.Options TEXT_PROPERTY_NAMES = JsonReader.Options.of("fc", "sc", "sw", "t");

  private TextJsonParser() {}

  public static AnimatableTextProperties parse(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatableTextProperties anim = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns 0 for "a" and -1 for any other name, leaving that name unconsumed,
      // hence skipName before skipValue.
      switch (reader.selectName(ANIMATION_NAME_KEY)) {
        case 0:
          anim = parseAnimatableTextProperties(reader, composition);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // With no "a" key, the result has all four properties null rather than being null itself.
    if (anim == null) {
      return new AnimatableTextProperties(null, null, null, null);
    }
    return anim;
  }

  private static AnimatableTextProperties parseAnimatableTextProperties(
      JsonReader reader, LottieComposition composition) throws IOException {
    IntegerKeyframeAnimation color = null;
    IntegerKeyframeAnimation stroke = null;
    FloatKeyframeSource strokeWidth = null;
    FloatKeyframeSource tracking = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // Indexes follow TEXT_PROPERTY_NAMES order. Example: {"fc":…,"t":…} yields a color and
      // tracking, with stroke and strokeWidth left null; a repeated key keeps its last value.
      switch (reader.selectName(TEXT_PROPERTY_NAMES)) {
        case 0:
          color = ShapeParser.parseColor(reader, composition);
          break;
        case 1:
          stroke = ShapeParser.parseColor(reader, composition);
          break;
        case 2:
          strokeWidth = ShapeParser.parseFloat(reader, composition);
          break;
        case 3:
          tracking = ShapeParser.parseFloat(reader, composition);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return new AnimatableTextProperties(color, stroke, strokeWidth, tracking);
  }
}
