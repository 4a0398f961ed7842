/*
 * Redeclares the SimpleQueue operations for element type T, with poll() marked as able to return
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface TypedQueue<T> extends SimpleQueue<T> {
  @Override
  boolean offer(T value);

  @Nullable
  @Override
  T poll();

  @Override
  boolean isEmpty();

  @Override
  void clear();
}
