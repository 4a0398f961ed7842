/*
 * Stateless singleton parser that multiplies the number ky0.d yields from the JsonReader by scale
 * and rounds the product to an Integer.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerParser implements pn2<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();
    private IntegerParser(){}

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        return Math.round(ky0.d(reader) * scale);
    }
}
