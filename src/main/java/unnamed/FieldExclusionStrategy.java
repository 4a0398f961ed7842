package unnamed;

import com.google.gson.FieldAttributes;

/**
 *
 * An exclusion strategy that is used to exclude certain fields or types.
 *
 */
public interface FieldExclusionStrategy {

  /**
   * Return {@code true} if the given field should be excluded; {@code false}
   * otherwise.
   *
   * @param fieldAttributes the field
   * @return {@code true} if the field should be ignored; otherwise {@code false}
   */
  boolean shouldSkipField(FieldAttributes fieldAttributes);

  /**
   * Return {@code true} if the given type should be excluded; {@code false}
   * otherwise.
   *
   * @param clazz the class object associated with the field
   * @return {@code true} if the class should be ignored; otherwise {@code false}
   */
  boolean shouldSkipClass(Class<?> clazz);
}
