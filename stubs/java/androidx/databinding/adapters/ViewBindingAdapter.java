// Stand-in for the androidx data-binding adapters class ViewBindingAdapter, written from what the app's
// generated bindings call (android:background bound to a Drawable).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
