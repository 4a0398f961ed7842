/*
 * Declares four image operations keyed by a Uri: three load into an ImageView, and the fourth
 * returns a Bitmap for a requested width and height and may throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 对图片加载机制进行抽象
 */

public interface ImageLoader {


    void loadPhoto(Context context, Uri uri, ImageView imageView);
    void loadGifAsBitmap(Context context, Uri uri, ImageView imageView);
    void loadGif(Context context, Uri uri, ImageView imageView);
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
