/*
 * Reads one JSON font object into a FontInfo, taking family, name, style and ascent and skipping
 * any other key together with its value. Keys that are absent leave their string null, and leave
 * ascent at 0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class FontInfoParser {

  /**
   * The order here fixes the indexes 0 to 3 that the switch in parse matches.
   */
  private static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  private FontInfoParser() {
  }

  static FontInfo parse(JsonReader reader) throws IOException {
    String family = null;
    String name = null;
    String style = null;
    float ascent = 0f;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(FONT_NAMES)) {
        case 0:
          family = reader.nextString();
          break;
        case 1:
          name = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent =  (float) reader.nextDouble();
          break;
          default:
            reader.skipName();
            reader.skipValue();
            break;
      }
    }
    reader.endObject();
    return new FontInfo(family, name, style, ascent);
  }
}
