package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saves pictures to the phone's album.
 */
public class PictureUtils {

    /** Adds the bitmap to the system album; throws when it cannot be stored. */
    public static void savePictureToAlbum(Context context, Bitmap bitmap) throws Exception {
        if (bitmap == null) {
            throw new IllegalArgumentException("no picture");
        }
        String name = "zsd_" + System.currentTimeMillis();
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        if (uri == null) {
            throw new IllegalStateException("picture not saved");
        }
    }
}
