/*
 * Declares one operation receiving Android camera parameters together with CameraSettings.
 */
package unnamed;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.d;

public interface CameraParamsOperator extends d {
    void operate(Camera.Parameters params, CameraSettings settings);
}
