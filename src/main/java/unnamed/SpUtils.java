/*
 * Keeps one wrapper per preferences file name around the application's private SharedPreferences,
 * so every caller asking for the same name shares one object; the no-argument getInstance uses the
 * file "spUtils". Each put opens its own editor and applies it, so one call writes one key, and
 * reads fall back to the given default when the key is absent. FitnessApplication.instance must
 * already be set before the first getInstance for a name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbetix.fitness.burning.jianshen.application.FitnessApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences, one file per name.
 */
public final class SpUtils {
    private static final String DEFAULT_NAME = "spUtils";
    /**
     * Keyed by file name and touched only inside the synchronized getInstance, because HashMap is
     * not thread-safe on its own.
     */
    private static final Map<String, SpUtils> instances = new HashMap<>();
    private final SharedPreferences sp;

    private SpUtils(String spName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = FitnessApplication.instance.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Synchronized so two threads asking for a new name at once do not both build and store a
     * wrapper.
     */
    public static synchronized SpUtils getInstance(String spName) {
        SpUtils spUtils = instances.get(spName);
        if (spUtils == null) {
            spUtils = new SpUtils(spName);
            instances.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure, so a later read sees the value right away.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * An empty set when the key is absent. The returned set must not be modified.
     */
    public Set<String> getStringSet(String key) {
        return sp.getStringSet(key, Collections.<String>emptySet());
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
