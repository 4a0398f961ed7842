package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

public class DrawableUtils2 {

    public static Drawable loadDrawable(String input, Context context) {
        // Treats the data as 480 dpi source art.
        return loadDrawable(input, context, 480);
    }

    /**
     * Decodes base64 image data and scales it from density to the screen density. For example, 480
     * on a 240 dpi screen draws at half size. A non-positive density means 240. Any thrown error
     * returns null.
     */
    public static Drawable loadDrawable(String input, Context context, int density) {
        BitmapDrawable bitmapDrawable = null;
        ByteArrayInputStream bais = null;
        try {
            byte[] bytes = Base64Codec.decode(input);
            bais = new ByteArrayInputStream(bytes);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = density > 0 ? density : 240;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bais, null, options);
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable th) {
        } finally {
            closeQuietly(bais);
        }
        return bitmapDrawable;
    }

    /**
     * Null is ignored and errors on close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable th) {
        }
    }
}
