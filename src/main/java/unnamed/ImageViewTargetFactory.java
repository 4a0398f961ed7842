package unnamed;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTargetFactory {
    /**
     * Returns a {@link Target2} that wraps the given view and is suitable for the
     * given class.
     *
     * @param view  The view to wrap.
     * @param clazz The class indicating the type of resource we received (one of {@link Bitmap} or
     *              {@link Drawable}).
     * @param <Z>   The type of resource we received.
     * @throws NullPointerException     If clazz is null.
     * @throws IllegalArgumentException If class is not one of {@link Bitmap} or {@link Drawable}.
     * @see BitmapImageViewTarget
     * @see DrawableImageViewTarget
     */
    @SuppressWarnings("unchecked")
    public <Z> ViewTarget<ImageView, Z> buildTarget(
            ImageView view, Class<Z> clazz) {
        // Bitmap must match exactly, while any Drawable subclass is accepted, so BitmapDrawable
        // gets the drawable target.
        if (Bitmap.class.equals(clazz)) {
            return (ViewTarget<ImageView, Z>) new BitmapImageViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(view);
        } else {
            // Any class other than Bitmap or a Drawable type fails here.
            throw new IllegalArgumentException(
                    "Unhandled class: " + clazz
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
