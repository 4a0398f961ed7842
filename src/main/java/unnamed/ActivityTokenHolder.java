package unnamed;

import android.os.IBinder;

/**
 * Supplies an activity token; this default implementation has none.
 */
public class ActivityTokenHolder {
    public IBinder getActivityToken() {
        // Always null here, so callers must handle a missing token.
        return null;
    }
}
