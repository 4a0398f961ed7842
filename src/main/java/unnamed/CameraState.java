/*
 * Read-only queries for whether a camera is open, previewing or recording.
 */
package unnamed;

public interface CameraState {

    /**
     * 判断摄像头是否打开
     */
    boolean isOpened();

    /**
     * 判断摄像头是否正在预览
     */
    boolean isPreviewing();

    /**
     * 判断摄像头是否正在录像
     */
    boolean isRecording();
}
