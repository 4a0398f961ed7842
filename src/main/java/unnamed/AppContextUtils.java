/*
 * Keeps one application Context in a static field. init must run first and stores the application
 * context of its argument. getContext then returns that context, or throws NullPointerException if
 * init never ran.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Objects;

/**
 * <pre>
 *     desc  : context 统一获取类
 * </pre>
 */
public final class AppContextUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private AppContextUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Context getContext() {
        return Objects.requireNonNull(appContext, "should be initialized in application");
    }

    public static void init(Context context) {
        // Storing getApplicationContext rather than the argument means the static field never
        // holds the caller's own context object.
        appContext = context.getApplicationContext();
    }
}
