package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class FontParser {

  private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
  private static final JsonReader.Options SHAPES_KEY = JsonReader.Options.of("shapes");

  private FontParser() {
  }

  static GlyphCharacter parse(JsonReader reader, s81 composition) throws IOException {
    List<e92> shapes = new ArrayList<>();
    double size = 0;
    double width = 0;
    String style = null;
    String family = null;
    char character = '\u0000';
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          character = reader.nextString().charAt(0);
          break;
        case 1:
          size = reader.nextDouble();
          break;
        case 2:
          width = reader.nextDouble();
          break;
        case 3:
          style = reader.nextString();
          break;
        case 4:
          family = reader.nextString();
          break;
        case 5:
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(SHAPES_KEY)) {
              case 0:
                reader.beginArray();
                while (reader.hasNext()) {
                  shapes.add((e92) ShapeContentParser.parse(reader, composition));
                }
                reader.endArray();
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new GlyphCharacter(shapes, character, size, width, style, family);
  }
}
