/*
 * Reads single strings from, and writes batches of strings to, a named private SharedPreferences
 * file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceUtils {

    public static String getString(Context context, String fileName, String key, String defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putStrings(Context context, String fileName, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (edit != null) {
            for (String key : map.keySet()) {
                // A null value here makes SharedPreferences remove the key rather than store null.
                edit.putString(key, map.get(key));
            }
            // commit writes synchronously, so all entries of the map are saved together before the
            // method returns.
            edit.commit();
        }
    }
}
