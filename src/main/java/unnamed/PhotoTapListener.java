package unnamed;

import android.widget.ImageView;

/**
 * Callback for taps outside the photo.
 */
public interface PhotoTapListener {

    /**
     * Receives the image view that was tapped outside its photo.
     */
    void onOutsidePhotoTap(ImageView imageView);

}
