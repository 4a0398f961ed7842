// Stand-in for EasyProtector's EmulatorCheckCallback (not served from Maven Central): told what looked emulated.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
