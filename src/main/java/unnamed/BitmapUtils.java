package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap download, conversion and compression helpers. The download methods block, so call them
 * off the main thread.
 */
public class BitmapUtils {

    /**
     * Downloads the image, decoded no larger than needed for width x height (0 = full size).
     * Returns null on any failure.
     */
    public static Bitmap getBitmapByUrl(String url, int width, int height) {
        try {
            byte[] data = download(url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            if (width > 0 && height > 0) {
                while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            LogUtils.e("下载图片失败：" + url, e);
            return null;
        }
    }

    /**
     * As above, but falls back to the drawable resource when the download fails.
     */
    public static Bitmap getBitmapByUrl(String url, int width, int height, int defaultResId) {
        Bitmap bitmap = getBitmapByUrl(url, width, height);
        if (bitmap == null && AppContextUtils.getContext() != null) {
            bitmap = BitmapFactory.decodeResource(AppContextUtils.getContext().getResources(), defaultResId);
        }
        return bitmap;
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try (InputStream in = conn.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Puts the bitmap on a white background, so transparent parts stay white once saved as JPEG.
     * Returns null for null.
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) return null;
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return DrawableUtils.drawable2Bitmap(drawable);
    }

    /**
     * JPEG bytes of the bitmap at the given quality (0-100).
     */
    public static byte[] compressImage(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * PNG bytes of the bitmap, recycling it afterwards when asked (WeChat thumbnails).
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
