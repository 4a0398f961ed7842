/*
 * Picks a camera preview size from the offered options. It passes the size set through size() to
 * CameraUtils.findBestPreviewResolution, together with the screen orientation read from the
 * context and the camera's orientation. The returned Point is wrapped as the result. Call size()
 * before select(), or a null preferred size is passed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import java.util.List;

/**
 * 选择合适预览大小
 */
public class PreviewSizeSelector2 implements
        com.webank.mbank.wecamera.config.f<com.webank.mbank.wecamera.config.feature.b> {
    private com.webank.mbank.wecamera.config.feature.b previewSize;
    private Context context;

    public PreviewSizeSelector2(Context context) {
        this.context = context;
    }

    /**
     * Returns this, so it can be chained after the constructor.
     */
    public PreviewSizeSelector2 size(com.webank.mbank.wecamera.config.feature.b previewSize) {
        this.previewSize = previewSize;
        return this;
    }

    @Override
    public com.webank.mbank.wecamera.config.feature.b select(
            List<com.webank.mbank.wecamera.config.feature.b> options, CameraContext cameraContext) {

        Point point = CameraUtils.findBestPreviewResolution(options, previewSize, CameraUtils.getScreenOrientation(context),cameraContext.orientation());

        return new com.webank.mbank.wecamera.config.feature.b(point);
    }

}
