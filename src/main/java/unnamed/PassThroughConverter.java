/*
 * Acts as a converter that returns every value unchanged, whatever the target type, and leaves
 * type support to TypeChecker.isSupportedType.
 */
package unnamed;

import java.lang.reflect.Type;

public class PassThroughConverter implements JsonSerializer, ValueConverter {

    @Override
    public Object convert(Object value) {
        return value;
    }

    @Override
    public Object convert(Object value, Type targetType) {
        return value;
    }

    @Override
    public boolean supportsType(Class<?> type) {
        return TypeChecker.isSupportedType(type);
    }

}
