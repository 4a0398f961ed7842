/*
 * Glide bitmap transformation that fits an image inside the requested size with
 * TransformationUtils.centerInside, keeping its aspect ratio.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
	private static final byte[] ID_BYTES = ("com.bumptech.glide.load.resource.bitmap.CenterInside").getBytes(Key.CHARSET);

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
	                           int outWidth, int outHeight) {
		return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// The fixed ID bytes give every instance the same disk cache key, so cached results are
		// shared between instances.
		messageDigest.update(ID_BYTES);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CenterInsideTransformation;
	}

	@Override
	public int hashCode() {
		// A constant hash agrees with equals, which treats all instances as equal.
		return -670243078;
	}
}
