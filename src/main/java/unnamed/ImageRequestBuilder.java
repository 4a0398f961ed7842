/*
 * Chains work onto one FutureTask of LoadedImage supplied by takeFutureTask. transform wraps a new
 * task that blocks on the stored task's result and passes it to a Transformer. toBitmap and toFile
 * are transforms with a decoder or a file writer, and into shows the bitmap in an ImageView.
 * takeFutureTask must be called before any transform task runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ImageRequestBuilder {
    private FutureTask<LoadedImage> a;
    private List<Transformer<LoadedImage, LoadedImage>> b = new ArrayList<>();

    public ImageRequestBuilder() {
        this.b.add(new Transformer<LoadedImage, LoadedImage>() { 
            @Override
            public LoadedImage transform(LoadedImage loadedImage) {
                return null;
            }
        });
    }

    /**
     * Decodes with null options; the callback sets the bitmap only when both the view and the
     * bitmap are non-null.
     */
    public void into(final ImageView imageView) {
        this.toBitmap(null).whenAvailable(new FutureResult.ResultCallback<Bitmap>() { 
            @Override
            public void onAvailable(Bitmap bitmap) {
                if (imageView != null && bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    public ImageRequestBuilder takeFutureTask(FutureTask<LoadedImage> futureTask) {
        this.a = futureTask;
        return this;
    }

    public FutureResult<Bitmap> toBitmap(BitmapFactory.Options options) {
        return this.transform(new BitmapDecoder(options));
    }

    public FutureResult<File> toFile(File file) {
        return this.transform(new FileWriterTransformer(file));
    }

    public <T> FutureResult<T> transform(final Transformer<LoadedImage, T> transformer) {
        return new FutureResult<>(new FutureTask<>(new Callable<T>() { 
            @Override 
            public T call() throws Exception {
                return transformer.transform(a.get());
            }
        }), false);
    }

    public void whenAvailable(FutureResult.ResultCallback<LoadedImage> resultCallback) {
        // Wraps the stored task itself, passing true where transform passes false.
        new FutureResult<>(this.a, true).whenAvailable(resultCallback);
    }
}
