/*
 * Adapts legacy android.hardware.Camera face detection to the FaceDetector interface. Support is
 * decided once, at construction, from the camera's maximum detectable face count; when that count
 * is zero, every call leaves the camera alone. whenDetect stores the listener and registers a
 * camera listener that turns each detection into a FaceDetectResult. That result carries the
 * orientation, preview size, face limit, and each face's rectangle and score, while
 * startFaceDetect and stopFaceDetect turn detection on and off.
 */
package unnamed;

import android.hardware.Camera;

public class V1FaceDetector implements FaceDetector {
    private boolean faceDetectSupported = false;
    private Camera camera;
    private FaceDetectListener callback;
    private CameraController cameraDevice;
    private DisplayFeature displayFeature;

    public V1FaceDetector(CameraController cameraDevice, Camera camera) {
        this.cameraDevice = cameraDevice;
        this.camera = camera;
        faceDetectSupported = supportFaceDetect();
        displayFeature = this.cameraDevice.getDisplayFeature();
    }

    /**
     * 开始人脸识别
     *
     * @return 人脸检测对象
     */
    @Override
    public FaceDetector startFaceDetect() {
        Logger.i("V1FaceDetector", "start face detect:current thread:" + Thread.currentThread().getName());
        if (faceDetectSupported) {
            camera.startFaceDetection();
        }
        return this;
    }

    /**
     * 停止人脸检测
     *
     * @return 人脸检测对象
     */
    @Override
    public FaceDetector stopFaceDetect() {
        Logger.i("V1FaceDetector", "stop face detect.");
        if (faceDetectSupported) {
            // The listener is cleared before stopping so the camera sends no more results, and
            // then an EMPTY result tells the caller that no faces remain.
            camera.setFaceDetectionListener(null);
            camera.stopFaceDetection();
            if (callback != null) {
                callback.onGetFace(FaceDetectResult.EMPTY);
            }
        }
        return this;
    }

    public boolean supportFaceDetect() {
        return camera.getParameters().getMaxNumDetectedFaces() > 0;
    }

    @Override
    public FaceDetector whenDetect(FaceDetectListener callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        this.callback = callback;
        if (faceDetectSupported) {
            // The callback is stored even when detection is unsupported, but no camera listener is
            // set then, so it is never invoked in that case.
            camera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
                @Override
                public void onFaceDetection(Camera.Face[] faces, Camera camera) {
                    Logger.d("V1FaceDetector", "on face detection:current thread:" + Thread.currentThread().getName());
                    FaceDetectResult faceDetectResult = new FaceDetectResult();
                    faceDetectResult.orientation(displayFeature.cameraOrientation())
                            .previewSize(displayFeature.previewSize())
                            .supportFaceSize(V1FaceDetector.this.camera.getParameters().getMaxNumDetectedFaces());
                    if (faces != null && faces.length > 0) {
                        for (int i = 0; i < faces.length; i++) {
                            Camera.Face face = faces[i];
                            // Camera.Face scores run from 1 to 100, so dividing by 100 gives a
                            // confidence from 0.01 to 1.0; a score of 85 becomes 0.85.
                            faceDetectResult.addFace(face.rect, face.score / 100.0f);
                        }
                    }

                    V1FaceDetector.this.callback.onGetFace(faceDetectResult);

                }
            });
        }
        return this;
    }
}
