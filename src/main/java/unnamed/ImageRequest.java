/*
 * Wraps a pending FutureTask that yields a Frame and derives further asynchronous results from it.
 * frameFutureTask sets the source task, and transform builds a new FutureTask that waits on that
 * source and applies a Transformer; toBitmap, toFile and into are shortcuts over it. A second path
 * delivers frames by callback: getWhenAvailable hands out one fixed forwarder that relays to
 * whichever listener whenAvailable last stored, so the listener can be registered before or after
 * a producer calls the forwarder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ImageRequest {
    private FutureTask<Frame> futureTask;
    private FutureResult.ResultCallback<Frame> listener;

    private FutureResult.ResultCallback<Frame> forwarder = new FutureResult.ResultCallback<Frame>() {
        @Override
        public void onAvailable(Frame result) {
            // A frame arriving before any listener is registered is dropped here, not queued.
            if (listener != null)
                listener.onAvailable(result);
        }
    };

    public ImageRequest frameFutureTask(FutureTask<Frame> task) {
        this.futureTask = task;
        return this;
    }

    public FutureResult.ResultCallback<Frame> getWhenAvailable() {
        return forwarder;
    }

    public void into(final ImageView imageView) {
        // Null options are passed through to the bitmap transform unchanged.
        toBitmap(null)
                .whenAvailable(new FutureResult.ResultCallback<Bitmap>() {
                    @Override
                    public void onAvailable(Bitmap result) {
                        if (imageView != null) {
                            if (result != null) {
                                imageView.setImageBitmap(result);
                            }
                        }
                    }
                });
    }

    /**
     * convinience method for calling .transform(new
     * FrameToBitmapTransform(options));
     *
     * @param options
     *            to use to decode the raw bytes
     * @return a FutureResult<Bitmap> containing the decoded bitmap
     */
    public FutureResult<Bitmap> toBitmap(BitmapFactory.Options options) {
        return transform(new FrameToBitmapTransform(options));
    }

    public FutureResult<File> toFile(File file) {
        return transform(new FileTransformer(file));
    }

    public <R> FutureResult<R> transform(final Transformer<Frame, R> transformer) {
        FutureTask<R> task = new FutureTask<R>(new Callable<R>() {
            @Override
            public R call() throws Exception {
                // Blocks the derived task until the source task finishes; a failure there surfaces
                // as an exception from call.
                Frame frame = futureTask.get();
                return transformer.transform(frame);
            }
        });

        return new FutureResult<R>(task, false);
    }

    public void whenAvailable(FutureResult.ResultCallback<Frame> listener) {
        this.listener = listener;
        // With no source task set, the listener is only stored and is reached later through the
        // forwarder.
        if (futureTask != null)
            new FutureResult<Frame>(futureTask, true).whenAvailable(listener);
    }
}
