package unnamed;

/**
 * Transforms names.
 */
public interface NameTransformer {

/**
 * Returns the transformed form of the given name.
 */
String rename(String name);
}
