/*
 * Provides static lookups that return null for a null context and otherwise delegate to
 * ServiceFactory or ProviderFactory with the given name; defaultName always returns null.
 */
package unnamed;

import android.content.Context;

public class ServiceLocator {

    public static ServiceInstance findService(Context context, String str) {
        return context == null ? null : ServiceFactory.create(context, str);
    }

    public static String defaultName() {
        return null;
    }

    public static LogCollector findFallbackService(Context context, String str) {
        return context == null ? null : ProviderFactory.create(context, str);
    }

}
