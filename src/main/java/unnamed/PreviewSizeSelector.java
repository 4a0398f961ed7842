/*
 * Picks the camera video size when the camera library queries this selector. The size given
 * through size() is swapped to height by width when the preview and screen orientations differ by
 * 90 degrees. It is then matched against the supported video and preview sizes, and 640x480 is
 * used when no match is returned. size() must be called before select, because videoSize is read
 * without a null check.
 */
package unnamed;

import android.content.Context;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

/**
 * Select the best video size.
 *
 */
public class PreviewSizeSelector implements FeatureSelector<Size> {

    private Size videoSize;
    private Context context;

    public PreviewSizeSelector(Context context) {
        this.context = context;
    }

    public PreviewSizeSelector size(Size size) {
        videoSize = size;
        return this;
    }

    @Override
    public Size select(List<Size> previewSizes,
                        CameraContext context) {
        List<Size> videoSizes = context.cameraSupportFeatures()
                .supportVideoSizes();
        int previewOrientation = context.orientation();
        //旋转录制尺寸.
        int screenRealOrientation=CameraUtils.getScreenRealOrientation(this.context);
        Size requestedSize = videoSize;
        // % 180 groups 0 with 180 and 90 with 270 degrees: preview 90 and screen 0 differ, so a
        // requested 1280x720 becomes 720x1280.
        if (previewOrientation % 180 != screenRealOrientation % 180) {
            requestedSize = new Size(videoSize.height, videoSize.width);
        }

        Size optimalVideoSize = CameraUtils
                .getOptimalVideoSize(videoSizes, previewSizes,
                        context.cameraSupportFeatures().preferredPreviewSize4Video(),
                        requestedSize);
        if (optimalVideoSize == null) {
            optimalVideoSize = new Size(640, 480);
        }
        return optimalVideoSize;
    }

}
