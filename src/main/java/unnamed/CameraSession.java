/*
 * Tracks which camera controller and facing are current, together with the video recorder and face
 * detector running on that camera. Recording and detection calls go to the current controller, and
 * the session keeps the returned object so that later stop or cancel calls can reach it and then
 * drop it. Switching is event-driven: the old camera is stopped, and its pre-stop hook drops the
 * detector and cancels recording. Its close event then makes the new controller current and starts
 * it, and the new controller's first preview start triggers the caller's callback on the main
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

/**
 * 摄像头管理 1.支持切换摄像头
 */
public class CameraSession {
    private CameraController2 camera;

    private CameraFacing facing;

    private VideoRecorder videoRecorder;

    private FaceDetector faceDetector;

    /**
     * Lets FinishCallback.onFinish run on the main thread, whatever thread reports the preview
     * start.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraSession(CameraFacing facing, CameraController2 camera) {
        this.facing = facing;
        this.camera = camera;
    }

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * 取消录像
     */
    public void cancelRecord() {
        if (videoRecorder != null) {
            videoRecorder.cancelRecord();
            videoRecorder = null;
        }
    }

    /**
     * 是否正在录制视频
     *
     * @return 正在录制视频时返回true，否则false
     */
    public boolean isRecording() {
        return videoRecorder != null && videoRecorder.isRecordStarted();
    }

    /**
     * 切换摄像头
     */
    public CameraFacing nextCamera() {
        // Only flips the stored facing and returns it; no camera is opened or switched here.
        facing = facing.isFront() ? CameraFacing.BACK : CameraFacing.FRONT;
        return facing;
    }

    /**
     * 开始人脸识别
     */
    public void startFaceDetection(FaceDetectListener listener) {
        faceDetector = camera.startFaceDetection(listener);
    }

    /**
     * 停止人脸识别
     */
    public void stopFaceDetect() {
        if (faceDetector != null) {
            faceDetector.stopFaceDetect();
            faceDetector = null;
        }
    }

    /**
     * 停止录像
     */
    public void stopRecord() {
        if (videoRecorder != null) {
            videoRecorder.stopRecord();
            // Restores the preview callback that takeVideo() paused; cancelRecord does not do
            // this.
            camera.startPreviewCallback();
            videoRecorder = null;
        }
    }

    /**
     * 创建完摄像头后进行切换
     * 旧的摄像头会停掉
     */
    public void switchCamera(final CameraController2 newCamera, final FinishCallback callback) {
        final CameraController2 oldCamera = camera;
        if (newCamera == null) {
            return;
        }
        newCamera.registerCameraListener(new CameraListenerAdapter() {
            @Override
            public void previewAfterStart(CameraController controller) {
                super.previewAfterStart(controller);
                // Unregistering inside the callback makes it fire once, for the first preview
                // start only.
                newCamera.unregisterCameraListener(this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish();
                    }
                });
            }
        });
        // With no current camera, nothing starts newCamera, because it is started only from the
        // old camera's close event.
        if (oldCamera != null) {
            oldCamera.registerCameraListener(new CameraListener() {
                @Override
                public void cameraClosed() {
                    camera = newCamera;
                    oldCamera.unregisterCameraListener(this);
                    newCamera.start();
                }

                /**
                 * 关闭当前摄像头相关资源:人脸检测数据，视频录制
                 *
                 * @param oldCamera 当前摄像头
                 */
                @Override
                public void previewBeforeStop(CameraController oldCamera) {
                    faceDetector = null;
                    CameraSession.this.cancelRecord();
                }
            });
            oldCamera.stop();
        }
    }

    /**
     * 录像
     *
     * @return 录像对象
     */
    public VideoRecorder takeVideo() {
        // Frame callbacks are paused while recording; the overload below leaves them running.
        camera.stopPreviewCallback();
        videoRecorder = camera.takeVideo();
        return videoRecorder;
    }

    public VideoRecorder takeVideo(RecordConfigBuilder recordConfigBuilder, String videoPath) {
        videoRecorder = camera.takeVideo(recordConfigBuilder, videoPath);
        return videoRecorder;
    }
}
