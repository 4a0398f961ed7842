/*
 * Adapts a view's ViewOverlay, which exists from API 18, to DrawableOverlayHost by forwarding each
 * drawable add and remove.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(
 api = Build.VERSION_CODES.JELLY_BEAN_MR2
)
class ViewOverlayApi18Wrapper implements  DrawableOverlayHost {
 @NonNull
 private final ViewOverlay overlay;

 ViewOverlayApi18Wrapper(@NonNull View view) {
  // The overlay is fetched once here and kept for the wrapper's lifetime.
  this.overlay = view.getOverlay();
 }

 @Override
 public void add(@NonNull Drawable drawable) {
  this.overlay.add(drawable);
 }

 @Override
 public void remove(@NonNull Drawable drawable) {
  this.overlay.remove(drawable);
 }
}
