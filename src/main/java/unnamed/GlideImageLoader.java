/*
 * Implements the EasyPhotos ImageEngine by delegating each load to Glide, with a lazily created
 * shared instance from getInstance. The three load methods are asynchronous and put the result
 * into the given ImageView, while getCacheBitmap blocks until it has a decoded bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    private GlideImageLoader() {
    }

    private static GlideImageLoader instance;

    /**
     * Checks for null both before and inside the class lock, so the lock is taken only while the
     * instance is still missing.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int przoriWidth, int przoriHeight) throws Exception {
        // get() blocks the calling thread until Glide finishes the load at the requested size;
        // load failures surface as the thrown exception.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(przoriWidth, przoriHeight)
                .get();
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // asBitmap decodes a GIF as a still image instead of an animation.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }
}
