package unnamed;

import android.widget.ImageView;

/**
 * Callback for a tap outside the photo.
 */
public interface OutsidePhotoTapListener {

    /**
     * @param view - View the user tapped.
     */
    void onOutsidePhotoTap(ImageView view);

}
