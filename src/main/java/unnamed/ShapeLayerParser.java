/*
 * Reads the fields of one shape JSON object into a ShapePath, taking "nm", "ind", "ks" and "hd" as
 * name, index, shape animation and hidden flag and skipping any other key. The method only loops
 * while hasNext, so the caller must open and close the object. Absent keys leave a null name,
 * index 0, a null animation and hidden false.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeLayerParser {
  static JsonReader.Options names = JsonReader.Options.of("nm", "ind", "ks", "hd");

  private ShapeLayerParser() {}

  static ShapePath parse(JsonReader reader, LottieComposition composition) throws IOException {
    int ind = 0;
    String name = null;
    ShapeKeyframeAnimator animation = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(names)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          ind = reader.nextInt();
          break;
        case 2:
          animation = ShapeParser.parseShape(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapePath(name, ind, animation, hidden);
  }
}
