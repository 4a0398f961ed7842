/*
 * Holds one camera's facing, id, CameraInfo, open Camera, supported-feature object and
 * orientation, and serves them back through the CameraContext getters. The chainable setters fill
 * it in. Each setter stores its argument and returns this same instance, so calls can be strung
 * together. Nothing is checked or copied, and each getter returns whatever was last set.
 */
package unnamed;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class CameraSettings implements CameraContext {
    public CameraFacing cameraFacing() {
        return cameraFacing;
    }

    @Override
    public int cameraId() {
        return cameraId;
    }

    public Camera.CameraInfo cameraInfo() {
        return cameraInfo;
    }

    @Override
    public com.webank.mbank.wecamera.config.c cameraSupportFeatures() {
        return cameraSupportFeatures;
    }

    @Override
    public int orientation() {
        return orientation;
    }

    @Override
    public Camera camera() {
        return camera;
    }

    private CameraFacing cameraFacing;

    private int cameraId;

    private Camera.CameraInfo cameraInfo;

    private Camera camera;
    private com.webank.mbank.wecamera.config.c cameraSupportFeatures;

    private int orientation;

    /**
     * Leaves every field at its default until the setters run: the object getters return null, and
     * cameraId and orientation return 0.
     */
    public CameraSettings() {

    }


    /**
     * The setters share the getters' names and differ only by taking an argument, so the overloads
     * read as builder steps.
     */
    public CameraSettings cameraFacing(CameraFacing cameraFacing) {
        this.cameraFacing = cameraFacing;
        return this;

    }

    public CameraSettings cameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public CameraSettings cameraInfo(Camera.CameraInfo info) {
        this.cameraInfo = info;
        return this;
    }

    public CameraSettings cameraSupportFeatures(com.webank.mbank.wecamera.config.c cameraSupportFeatures) {
        this.cameraSupportFeatures = cameraSupportFeatures;
        return this;
    }

    public CameraSettings orientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public CameraSettings camera(Camera camera) {
        this.camera = camera;
        return this;
    }

}
