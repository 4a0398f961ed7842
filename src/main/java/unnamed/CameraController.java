/*
 * Declares the camera operations a controller must offer over its context type T. These cover
 * opening by facing, configuring, previewing, capturing, focusing and zooming, and reaching its
 * preview, face-detection and recording helpers.
 */
package unnamed;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

/**
 * 相机操作Api
 */
public interface CameraController<T extends CameraContext> {

    T open(CameraFacing cameraFacing);

    CameraConfig updateConfig(com.webank.mbank.wecamera.config.b featureBuilder);

    Frame setOneShotPreviewCallback();

    LoadedImage takePicture();

    DisplayFeature getDisplayFeature();

    boolean autoFocus();

    void startPreview();

    void stopPreview();

    void close();

    PreviewController getPreviewProcessor();

    FaceDetector getFaceDetector();

    RecordController getCameraRecorder();

    void setDisplayView(Object displayView);

    void setDisplayOrientation(com.webank.mbank.wecamera.config.e scaleType, int angle);

    void takeZoom(float zoom);
}
