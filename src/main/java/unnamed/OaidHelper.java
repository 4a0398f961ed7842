/*
 * Returns the device OAID from OaidSupport, or null when the context is null or the support check
 * fails; the check result is logged.
 */
package unnamed;

import android.content.Context;

public class OaidHelper implements TextProvider {
    @Override
    public String getText(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidSupport.isSupported();
        DebugLogger.logValue("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OaidSupport.getOaid(context);
    }
}
