// Stand-in for the androidx data-binding adapters class ImageViewBindingAdapter, written from what the
// app's generated bindings call (android:src bound to a Drawable).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
