package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Provide a value for a path.
 *
 * @param <T> Value type.
 */
public interface ValueProvider<T> {

  /**
   * Receives frame info typed to the same T, so the result can be derived from it.
   */
  T getValue(LottieFrameInfo<T> frameInfo);
}
