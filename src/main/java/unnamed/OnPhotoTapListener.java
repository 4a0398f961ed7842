/*
 * Callback for a tap on an ImageView, reporting the tap's x and y.
 */
package unnamed;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
