package unnamed;

import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

/**
 * Implementations must accept a null composition.
 */
public interface OnCompositionLoadedListener {
  /**
   * Callback when the composition loads.
   */
  void onCompositionLoaded(@Nullable LottieComposition composition);
}
