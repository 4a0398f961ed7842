/*
 * Returns the sizes a device quirk excludes for this camera and a given image format.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class ExcludedSizes {
    private final String cameraId;

    public ExcludedSizes(final String cameraId) {
        this.cameraId = cameraId;
    }

    public List<Size> get(final int format) {
        final SurfaceRotationQuirk quirk = DeviceQuirks.get(SurfaceRotationQuirk.class);
        // With no such quirk on the device, nothing is excluded, so an empty mutable list is
        // returned.
        if (quirk == null) {
            return new ArrayList<>();
        }
        return quirk.getExcludedSizes(cameraId, format);
    }
}
