/*
 * Pairs a type check, supportsType, with convert, which maps one value to another.
 */
package unnamed;

public interface ValueConverter {

    boolean supportsType(Class<?> type);

    Object convert(Object value);

}
