/*
 * Converts between collections and another representation: convert copies any iterable into a new
 * ArrayList, passing each item through JsonConverter.toSupportedObject, while deserialize turns an
 * instance of one specific class into a collection. The concrete collection comes from
 * createCollection, chosen from the requested Type. Each element is parsed with JsonValueParser
 * against the first generic type argument, so deserialization needs a parameterized target type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public class CollectionCodec implements JsonSerializer, ValueConverter {
    /**
     * The checks run in order and the first match wins: Collection or Set gets a HashSet,
     * SortedSet a TreeSet, List an ArrayList. AbstractCollection is tested first because HashSet
     * is assignable to it too and would otherwise win.
     */
    public static Collection<Object> createCollection(Class<?> cls, Type type) {
        Class elementClass;
        Collection<Object> collection;
        if (cls == AbstractCollection.class) {
            collection = new ArrayList();
        } else if (cls.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<>();
        } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<>();
        } else if (cls.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<>();
        } else if (cls.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList();
        } else if (cls.isAssignableFrom(EnumSet.class)) {
            if (type instanceof ParameterizedType) {
                elementClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                elementClass = Object.class;
            }
            return EnumSet.noneOf(elementClass);
        } else {
            // Any other class needs a public no-argument constructor; any failure here becomes an
            // IllegalArgumentException.
            try {
                return (Collection) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + cls.getName());
            }
        }
        return collection;
    }

    @Override
    public Object convert(Object obj) {
        ArrayList arrayList = new ArrayList();
        for (Object item : (Iterable) obj) {
            arrayList.add(JsonConverter.toSupportedObject(item));
        }
        return arrayList;
    }

    @Override
    public boolean supportsType(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }

    @Override
    public Object deserialize(Object obj, Type type) {
        // Exact class match, so subclasses of the checked class also yield null.
        if (!obj.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        Class<?> rawClass = TypeChecker.toClass(type);
        org.json.alipay.a jsonArray = (org.json.alipay.a) obj;
        // Created before the generic check, so a raw type still builds a collection and then
        // throws.
        Collection<Object> createCollection = createCollection(rawClass, type);
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            for (int i = 0; i < jsonArray.a(); i++) {
                createCollection.add(JsonValueParser.parse(jsonArray.a(i), elementType));
            }
            return createCollection;
        }
        throw new IllegalArgumentException("Does not support the implement for generics.");
    }
}
