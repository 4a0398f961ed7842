/*
 * Creates an ImageWriter through the static newInstance(Surface, int, int), looked up once by
 * reflection when the class loads. On API 26 and above it invokes that method. On older versions,
 * or when invocation fails, it throws a RuntimeException carrying any reflective cause.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ImageWriterCompat {
    private static Method newInstanceMethod;

    private ImageWriterCompat() {
    }

    static {
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance",
                    new Class[]{Surface.class, Integer.TYPE, Integer.TYPE});
        } catch (NoSuchMethodException e) {
            Log.i("ImageWriterCompatApi26", "Unable to initialize via reflection.", e);
        }
    }

    static ImageWriter newInstance(Surface surface, int maxImages, int imageFormat) {
        ReflectiveOperationException e = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // checkNotNull turns a null return into an exception instead of handing null to
                // the caller.
                return (ImageWriter) Preconditions.checkNotNull(newInstanceMethod.invoke(null, new Object[]{surface, Integer.valueOf(maxImages), Integer.valueOf(imageFormat)}));
            } catch (IllegalAccessException | InvocationTargetException caught) {
                e = caught;
            }
        }
        throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", e);
    }
}
