/*
 * Starts and stops preview on an android.hardware.Camera, and with a null camera both calls do
 * nothing. Any Throwable from the camera is wrapped in a CameraException with its own code and
 * message, then passed to throwError.
 */
package unnamed;

import android.hardware.Camera;

import com.webank.mbank.wecamera.error.CameraException;

public class PreviewOperator {
    private Camera camera;

    public PreviewOperator(Camera camera) {
        this.camera = camera;
    }

    public void startPreview() {
        if (camera != null) {
            Logger.d("V1PreviewOperator", "startPreview");
            try {
                camera.startPreview();

            } catch (Throwable throwable) {
                com.webank.mbank.wecamera.error.b.throwError(CameraException.ofDevice(3, "start preview failed", throwable));
            }
        }
    }

    public void stopPreview() {
        if (camera != null) {
            try {
                Logger.d("V1PreviewOperator", "stopPreview");
                camera.stopPreview();
            } catch (Throwable throwable) {
                com.webank.mbank.wecamera.error.b.throwError(CameraException.ofDevice(8, "stop preview failed", throwable));
            }
        }
    }
}
