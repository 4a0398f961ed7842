/*
 * Functional interface consuming a long that may throw any Throwable, checked included.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingLongConsumer {
  void accept(long value) throws Throwable;
}
