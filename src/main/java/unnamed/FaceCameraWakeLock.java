/*
 * Keeps the screen on at full brightness and releases that lock either after a timeout or on
 * request. acquire2 creates and acquires a wake lock, then posts a releaser to a main-thread
 * handler. release2 frees the lock early. The lock lives in a static field, so all instances share
 * it, and each acquire2 overwrites what earlier calls stored there.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

public class FaceCameraWakeLock {

    private int timeoutMillis = 60000;
    public Handler handler = new Handler(Looper.getMainLooper());
    private PowerManager powerManager;
    /**
     * This field is static, so release2 on any instance acts on the lock that the most recent
     * acquire2 stored.
     */
    private static PowerManager.WakeLock wakeLock;

    public FaceCameraWakeLock(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }


    public void acquire2(Context context) {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "cameraFace");
            wakeLock.acquire();
            // release the lock automatically once the timeout has passed
            handler.postDelayed(new FaceCameraWakeLock.WakeLockReleaser(), timeoutMillis);
        }
    }


    public void release2() {
        // This releases only a lock that is still held, so running it after the timed releaser has
        // already freed the lock does nothing beyond clearing fields.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        if (powerManager != null) {
            powerManager = null;
        }
    }

    private static class WakeLockReleaser implements Runnable {

        WeakReference<PowerManager.WakeLock> wakeLockRef;

        WakeLockReleaser() {
            // This captures the lock the static field holds at construction, so the delayed run
            // targets that exact lock even if the field has since been cleared or replaced.
            wakeLockRef = new WeakReference<>(wakeLock);
        }

        @Override
        public void run() {
            if (wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
                wakeLockRef.get().release();
            }
        }
    }

}
