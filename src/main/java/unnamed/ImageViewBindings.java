/*
 * Static adapters that set an ImageView's image from a Drawable, a Uri or a string.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ImageViewBindings {
   public static void setImageDrawable(ImageView view, Drawable drawable) {
      view.setImageDrawable(drawable);
   }

   /**
    * A null string clears the image with a null Uri; any other string goes through Uri.parse
    * before it is set.
    */
   public static void setImageUri(ImageView view, String uri) {
      if (uri == null) {
         view.setImageURI(null);
      } else {
         view.setImageURI(Uri.parse(uri));
      }

   }

   public static void setImageUri(ImageView view, Uri uri) {
      view.setImageURI(uri);
   }
}
