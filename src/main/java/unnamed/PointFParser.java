/*
 * Reads a point from Lottie JSON as either an array or bare numbers, takes the first two numbers,
 * and scales each by scale divided by 100. For example, [50, 20] with scale 2 gives (1.0, 0.4).
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<DefaultCarrier> {
  public static final PointFParser INSTANCE = new PointFParser();

  private PointFParser() {
  }

  @Override public DefaultCarrier parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    // Extra entries, such as a third coordinate, are skipped so endArray sees the array close.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }
    return new DefaultCarrier(x / 100f * scale, y / 100f * scale);
  }
}
