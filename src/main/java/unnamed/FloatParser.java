/*
 * Reads one numeric JSON value and multiplies it by the given scale, for example 2 with scale 1.5
 * gives 3.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FloatParser implements ValueParser<Float> {
  public static final FloatParser instance = new FloatParser();

  /**
   * The private constructor leaves instance as the only FloatParser.
   */
  private FloatParser() {
  }

  @Override public Float parse(JsonReader reader, float scale) throws IOException {
    return JsonUtils.valueFromObject(reader) * scale;
  }
}
