package unnamed;

import androidx.annotation.Nullable;

/**
 * Implementations must accept a null composition.
 */
public interface OnCompositionLoadedListener {
  /**
   * Callback when the composition loads.
   */
  void onCompositionLoaded(@Nullable LottieComposition composition);
}
