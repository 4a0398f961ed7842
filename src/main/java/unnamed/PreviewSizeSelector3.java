/*
 * Chooses a preview value by device model alone: on model GT-I9508 it returns a new b built from
 * 1280 and 720, otherwise null, without reading the list or context.
 */
package unnamed;

import android.os.Build;

import java.util.List;

/**
 * 提供摄像头兼容性的预览尺寸选取类
 */

public class PreviewSizeSelector3 implements com.webank.mbank.wecamera.config.f {


    public com.webank.mbank.wecamera.config.feature.b selectSizeForDevice(List<com.webank.mbank.wecamera.config.feature.b> bSizesList, final CameraContext cameraContext) {

        String model = Build.MODEL;
        if (model.equals("GT-I9508")) {
            return new com.webank.mbank.wecamera.config.feature.b(1280, 720);
        }
        return null;
    }

    @Override
    public Object select(List list, CameraContext cameraContext) {
        // Raw-typed bridge from the interface method to the model check.
        return selectSizeForDevice(list, cameraContext);
    }

}
