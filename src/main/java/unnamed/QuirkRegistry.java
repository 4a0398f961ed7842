package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a list of {@link Quirk} implementations.
 *
 */
public class QuirkRegistry {

    /**
     * Static-only; not instantiable.
     */
    private QuirkRegistry() {
    }

    /**
     * Retrieves the list of existing quirks in the system.
     *
     * @return the list of existing quirks.
     */
    static List<Quirk> getQuirks() {
        // A new list is built on every call, so callers may modify it.
        List<Quirk> quirks = new ArrayList<>();
        // Each quirk is added only when its load() returns true. The list is empty when none
        // apply, and the order is fixed as written.
        if (CaptureFailureQuirk.load()) {
            quirks.add(new CaptureFailureQuirk());
        }
        if (PreviewStretchQuirk.load()) {
            quirks.add(new PreviewStretchQuirk());
        }
        if (TorchFlashQuirk.load()) {
            quirks.add(new TorchFlashQuirk());
        }
        if (SurfaceRotationQuirk.load()) {
            quirks.add(new SurfaceRotationQuirk());
        }
        if (ExposureCompensationQuirk.load()) {
            quirks.add(new ExposureCompensationQuirk());
        }

        if (ImageRotationQuirk.load()) {
            quirks.add(new ImageRotationQuirk());
        }
        if (ZslDisabledQuirk.load()) {
            quirks.add(new ZslDisabledQuirk());
        }

        return quirks;
    }
}
