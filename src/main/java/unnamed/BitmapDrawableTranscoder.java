/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource for Glide's transcoding step,
 * wrapping it with the held Resources. Each of the three constructors ends in the Resources one,
 * which rejects null through Preconditions.checkNotNull.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
   private final Resources resources;

   /**
    * The bitmap pool argument is ignored; only the Resources are kept.
    */
   @Deprecated
   public BitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
      this(resources);
   }

   public BitmapDrawableTranscoder(Context context) {
      this(context.getResources());
   }

   public BitmapDrawableTranscoder(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources);
   }

   @Override
   public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
      // Options are not consulted. The input resource is handed to LazyBitmapDrawableResource
      // together with the stored Resources.
      return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
   }
}
