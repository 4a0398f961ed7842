/*
 * Declares adding and removing drawables on an implementing host, restricted to the library group.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DrawableOverlayHost {
    void remove(@NonNull Drawable d);
    void add(@NonNull Drawable d);
}
