// Stand-in for EasyProtector's EasyProtectorLib (not served from Maven Central): only the member this app calls.
// The emulator check looks at the build properties the stock Android emulators report (goldfish/ranchu hardware,
// generic/sdk builds, "Emulator"/"Android SDK built for" models).
package com.lahm.library;

import android.content.Context;
import android.os.Build;

public class EasyProtectorLib {
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String hardware = String.valueOf(Build.HARDWARE);
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        boolean emulator = hardware.contains("goldfish") || hardware.contains("ranchu")
                || fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || product.startsWith("sdk") || product.contains("emulator");
        if (emulator && callback != null) {
            callback.findEmulator("hardware=" + hardware + ", fingerprint=" + fingerprint + ", model=" + model + ", product=" + product);
        }
        return emulator;
    }
}
