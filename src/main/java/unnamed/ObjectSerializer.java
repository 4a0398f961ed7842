/*
 * Converts any object into a Gson JsonElement tree, optionally guided by an explicit declared
 * Type.
 */
package unnamed;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;

public interface ObjectSerializer {
    JsonElement serialize(Object src);

    JsonElement serialize(Object src, Type typeOfSrc);
}
