package unnamed;

/**
 * Lets an object decide whether another object counts as equivalent to it.
 */
public interface Equivalent {
  boolean isEquivalentTo(Object other);
}
