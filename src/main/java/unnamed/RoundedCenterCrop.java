/*
 * Glide bitmap transformation that first center-crops the source to the requested size. It then
 * paints the crop through a clamped BitmapShader as a rounded rectangle of the same size onto a
 * pooled or new ARGB_8888 bitmap. The corner radius is the constructor's pixel count times the
 * system display density. Equals, hashCode, the disk cache key and getId all derive from the
 * radius, so different radii are cached separately.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundedCenterCrop extends BitmapTransformation {
    private float radius = 0f;
    private static final byte[] idBytes = Build.ID.getBytes(Charset.forName("UTF-8"));
    public RoundedCenterCrop(Context context) {
        this(context, 4);
    }
    public RoundedCenterCrop(Context context, int px) {
        // The context is unused and density comes from system resources, so 4 px at density 3.0
        // gives a radius of 12.
        radius = px * Resources.getSystem().getDisplayMetrics().density;
    }
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, transform);
    }
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCenterCrop && radius == ((RoundedCenterCrop) o).radius;
    }
    @Override
    public int hashCode() {
        return Util.hashCode(Build.ID.hashCode(), Util.hashCode(radius));
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // Feeds the device build ID bytes and the radius as four float bytes, so a different
        // radius or build ID changes the key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
    public String getId() {
        // The radius is rounded here, so radii of 11.6 and 12.4 both give the same suffix, 12.
        return RoundedCenterCrop.class.getName() + Math.round(radius);
    }
}
