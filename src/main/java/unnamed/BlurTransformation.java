/*
 * Blurs a bitmap for Glide by first shrinking it by the sampling factor and then blurring the
 * smaller copy. It tries RenderScript through BlurUtils and falls back to FastBlur if RenderScript
 * throws. Radius and sampling define equality, the hash and the disk cache key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * An image transformation that blurs the image using RenderScript.
 */
@SuppressWarnings("WeakerAccess")
public class BlurTransformation extends BitmapTransformation {


    private Context context;

    private final int radius;
    private final float sampling;
    /**
     * The context is kept only for the RenderScript blur call. Radius and sampling are fixed once
     * the object is built.
     */
    public BlurTransformation(Context context,int radius, float sampling) {
        this.context=context;
        this.radius=radius;
        this.sampling=sampling;

    }

    @Override
    public boolean equals(@Nullable final Object pO) {
        if (pO instanceof BlurTransformation) {
            final BlurTransformation that = (BlurTransformation) pO;
            // Context is not compared, so two instances with the same radius and sampling are
            // equal.
            return that.radius == radius && that.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cast applies before the multiply, so sampling 2.5 adds (int)2.5 * 10 = 20.
        return 737513610 + radius * 1000 + (int) sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap source = bitmap;
        int width = source.getWidth();
        int height = source.getHeight();
        // Dividing and truncating shrinks the bitmap: a 1080x720 source with sampling 4 gives
        // 270x180.
        int scaledWidth = (int) (width / sampling);
        int scaledHeight = (int) (height / sampling);
        Bitmap bitmap1 = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap1);
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at the origin, fill
        // the smaller pooled bitmap.
        canvas.scale(1 / sampling, 1 / sampling);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        try {
            bitmap1 = BlurUtils.blur(context,bitmap1, radius);
        } catch (RSRuntimeException e) {
            // If RenderScript is unavailable or fails, the CPU blur runs on the same downscaled
            // bitmap.
            bitmap1 = FastBlur.blur(bitmap1, radius, true);
        }

        return bitmap1;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius and then sampling are appended to a fixed prefix, so any change to either gives a
        // different cache entry.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius + sampling).getBytes(Key.CHARSET));
    }
}
