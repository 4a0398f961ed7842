/*
 * Turns a camera preview frame into a Bitmap, or returns null for a null frame. It encodes the
 * frame's YUV data to JPEG, decodes that JPEG with the options given to the constructor, then
 * mirrors front-camera frames and rotates the result by the preview orientation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class FrameToBitmapTransform implements Transformer<Frame, Bitmap> {

    private BitmapFactory.Options options;

    public FrameToBitmapTransform(BitmapFactory.Options options) {
        this.options = options;
    }

    /**
     * 将每一帧数据转换为bitmap
     */
    @Override
    public Bitmap transform(Frame frame) {
        if (frame == null){
            return null;
        }
        Log.d("Frame2BitmapTransform", "arrive: " + frame.data().length);
        int width = frame.previewSize().a;
        int height = frame.previewSize().b;

        long start = System.currentTimeMillis();

        // The data array is cloned, so the encoder works on its own copy of the frame bytes.
        YuvImage yuvImage = new YuvImage((byte[]) frame.data()
                .clone(), frame.imageFormat(), width, height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // The rectangle spans the whole preview, and quality 50 keeps the intermediate JPEG small.
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 50, stream);

        BitmapFactory.Options decodeOptions = this.options;
        if (decodeOptions == null){
            this.options = new BitmapFactory.Options();
        }

        Bitmap tmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size(), decodeOptions);
        Matrix matrix = new Matrix();

        if (frame.cameraFacing().isFront()) {
            // The mirror is added before the rotation, so the flip happens in the camera's frame
            // before turning.
            matrix.postScale(-1, 1); // mirror horizontal, 镜像翻转
        }

        matrix.postRotate(frame.previewOrientation());

        // Applying the matrix here with filtering on yields the final bitmap, whose width and
        // height swap when the orientation is 90 or 270.
        Bitmap result =
                Bitmap.createBitmap(tmp, 0, 0, tmp.getWidth(), tmp.getHeight(), matrix, true);

        Log.d("Frame2BitmapTransform", "arrive: operate use time:" + (System.currentTimeMillis() - start));
        return result;
    }
}
