/*
 * A Glide bitmap transformation that rounds a bitmap's corners with a fixed radius through
 * TransformationUtils.roundedCorners. Equality, hashCode and the disk cache key all depend only on
 * the radius, so Glide treats any two instances with the same radius as the same transformation
 * when caching.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public final class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Fixed id bytes, written into the cache key ahead of the radius.
     */
    private static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    private final int radius;


    public RoundedCornersTransformation(int radius) {
        // A radius of zero or less throws IllegalArgumentException.
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        this.radius = radius;
    }

    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return this.radius == other.radius;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The constant seed is mixed with the radius hash, so equal radii give equal hashes, as
        // equals requires.
        int result = -569625254;
        result = Util.hashCode(result, Util.hashCode(radius));
        return result;
    }

    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the input's width and height; outWidth and outHeight do not change it.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // Example: radius 8 adds the four big-endian bytes 00 00 00 08 after the id bytes.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(radiusData);
    }
}
