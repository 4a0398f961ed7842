/*
 * A Glide bitmap transformation that fits the image inside the requested size, keeping its aspect
 * ratio, through TransformationUtils.fitCenter. Type-based equality, a constant hash and a fixed
 * disk-cache key make all instances interchangeable for cache lookups.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class FitCenterTransform extends BitmapTransformation {

    private static final byte[] FIT_CENTER_KEY="com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransform;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,@NonNull Bitmap toTransform,int outWidth,int outHeight){
       return TransformationUtils.fitCenter(pool,toTransform,outWidth,outHeight);
    };

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every instance writes the same bytes, so cached results are shared across instances.
        messageDigest.update(FIT_CENTER_KEY);
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
