/*
 * Wraps named SharedPreferences files with typed getters and setters, caching one wrapper per file
 * name in a static map. A null or blank name falls back to "spUtils", and each file is opened in
 * private mode through the context from AppContextUtils. Every write goes through edit() and
 * apply(), so values update in memory at once and are saved to disk asynchronously. Getters
 * without a default return "" for strings, -1 for numbers, false for booleans and an empty set for
 * string sets.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SpUtils {

    private SharedPreferences prefs;
    /**
     * Keyed by the resolved file name; entries are never removed.
     */
    private static Map<String, SpUtils> sInstances = new HashMap<>();

    private SpUtils(final String spName) {
        prefs = AppContextUtils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        // "" counts as blank in isSpace, so this returns the "spUtils" instance.
        return getInstance("");
    }

    /**
     * True for null, "" or whitespace only. For example, "  " is true and " a" is false.
     */
    private static boolean isSpace(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static SpUtils getInstance(String spName) {
        if (isSpace(spName)) {
            spName = "spUtils";
        }
        // Repeated calls with the same name return the same wrapper; "" and "   " both resolve to
        // the "spUtils" entry.
        SpUtils spUtils = sInstances.get(spName);
        if (spUtils == null) {
            spUtils = new SpUtils(spName);
            sInstances.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(@NonNull final String key, final String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public String getString(@NonNull final String key, final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void put(@NonNull final String key, final int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull final String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        // SharedPreferences throws ClassCastException when the key holds a value of another type;
        // the same holds for the other typed getters.
        return prefs.getInt(key, defaultValue);
    }

    public void put(@NonNull final String key, final long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void put(@NonNull final String key, final float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull final String key, final float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void put(@NonNull final String key, final boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key,
                              final boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void put(@NonNull final String key, final Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(@NonNull final String key) {
        // An absent key yields an empty immutable set rather than null.
        return getStringSet(key, Collections.emptySet());
    }

    public Set<String> getStringSet(@NonNull final String key,
                                    final Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    /**
     * Return all values in the sp.
     *
     * @return all values in the sp
     */
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /**
     * Return whether the sp contains the preference.
     *
     * @param key The key of sp.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public boolean contains(@NonNull final String key) {
        return prefs.contains(key);
    }

    /**
     * Remove the preference in the sp.
     *
     * @param key The key of sp.
     */
    public void remove(@NonNull final String key) {
        // Removing a key that is absent leaves the file unchanged.
        prefs.edit().remove(key).apply();
    }

    /**
     * Remove all preferences in the sp.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
