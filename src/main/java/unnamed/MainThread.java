/*
 * Posts runnables to the main looper through one shared Handler, ignoring null runnables.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 简单的封装main handler
 */
public class MainThread {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable){
        if(runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public static void post(Runnable runnable, long delayMs) {
        // A negative delay is clamped to zero, so post(r, -5) runs r as soon as possible.
        if(delayMs < 0) {
            delayMs = 0;
        }
        if(runnable != null) {
            mainHandler.postDelayed(runnable, delayMs);
        }
    }
}
