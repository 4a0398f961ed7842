/*
 * Reads the fields of one JSON object into a ShapeRepeater, parsing the keys nm, c, o, tr and hd
 * and skipping any other key.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeGroupParser2 {

  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  private ShapeGroupParser2() {}

  /**
   * The reader must already be inside the object; the loop stops at its end without closing it,
   * and absent keys leave their values null or hd false.
   */
  static ShapeRepeater parse(
      JsonReader reader,
      LottieComposition composition) throws IOException {
    String name = null;

    FloatKeyframeSource c = null;
    FloatKeyframeSource o = null;
    AnimatableTransform transform = null;
    boolean hd = false;
    while (reader.hasNext()) {
      // selectName returns the key's index in NAMES, or -1 for an unlisted key, which falls
      // through to skipValue.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          c = ShapeParser.parseFloat(reader, composition, false);
          break;
        case 2:
          o = ShapeParser.parseFloat(reader, composition, false);
          break;
        case 3:
          transform = TransformParser.parse(reader, composition);
          break;
        case 4:
          hd = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    return new ShapeRepeater(name, c, o, transform, hd);
  }
}
