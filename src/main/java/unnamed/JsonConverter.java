/*
 * Turns an arbitrary object into a JSON string. It first runs the object through an ordered list
 * of ValueConverters, then picks a JSON form from the kind of the converted object: a primitive, a
 * Collection or a Map. Anything no converter handles, or that converts to another kind, raises
 * IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JsonConverter {

    /**
     * Order decides which converter wins when several support one class; the list is public and
     * mutable, so any addition affects every later call.
     */
    public static List<ValueConverter> converters = new ArrayList<ValueConverter>();

    static {
        converters.add(new PassThroughConverter());
        converters.add(new JsonValueConverter2());
        converters.add(new JsonValueConverter3());
        converters.add(new JsonValueConverter4());
        converters.add(new CollectionCodec());
        converters.add(new JsonValueConverter6());
        converters.add(new JsonValueConverter7());
    }

    public static String toJson(final Object argument) {
        if (argument == null) {
            return null;
        }
        Object object = toSupportedObject(argument);
        if (TypeChecker.isPrimitive(object.getClass())) {
            return org.json.alipay.b.d(object.toString());
        } else if (Collection.class.isAssignableFrom(object.getClass())) {
            // Collection results must also be Lists, since they are cast to List here.
            return new org.json.alipay.a((List<?>) object).toString();
        } else if (Map.class.isAssignableFrom(object.getClass())) {
            return new org.json.alipay.b((Map<?, ?>) object).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }

    public static Object toSupportedObject(final Object obj) {
        if (obj == null) {
            return null;
        }
        for (ValueConverter converter : converters) {
            if (converter.supportsType(obj.getClass())) {
                Object object = converter.convert(obj);
                // A null result lets the next supporting converter try.
                if (object != null) {
                    return object;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }
}
