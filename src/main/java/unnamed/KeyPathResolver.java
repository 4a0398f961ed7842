/*
 * Contract for resolving a KeyPath at a given depth into an accumulator list and for attaching a
 * LottieValueCallback to a property, limited to library use.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.KeyPath;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathResolver {
  void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

  <T> void addValueCallback(
      T property, LottieValueCallback<T> callback);
}
