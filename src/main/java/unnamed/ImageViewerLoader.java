/*
 * Contract for loading images in an XPopup image viewer: loading one position into a PhotoView
 * with a progress bar, resolving a source to a File, and filling an ImageView from a PhotoView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageViewerLoader {
    /**
     * load image.
     */
    View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar);

    File getImageFile(Context context, Object uri);

    void loadSnapshot(Object uri, PhotoView srcView, ImageView destView);
}
