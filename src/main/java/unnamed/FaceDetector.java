package unnamed;

/**
 * 人脸检测接口
 */

public interface FaceDetector {
    /**
     * 开始人脸检测
     */
    FaceDetector startFaceDetect();

    /**
     * 设置人脸检测监听
     */
    FaceDetector whenDetect(FaceDetectListener listener);

    /**
     * 结束人脸检测
     */
    FaceDetector stopFaceDetect();
}
