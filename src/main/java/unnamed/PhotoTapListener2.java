/*
 * Callback for a tap on an image, given the view and coordinates.
 */
package unnamed;

import android.widget.ImageView;

public interface PhotoTapListener2 {
    void onPhotoTap(ImageView img, float x, float y);
}
