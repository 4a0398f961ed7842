package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

/**
 * Draws drawables and not yet attached views into bitmaps (map markers), and decodes base64 image
 * data into drawables.
 */
public class DrawableUtils {

    /**
     * Measures the view at its own size, lays it out and draws it into a new bitmap.
     */
    public static Bitmap view2Bitmap2(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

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
