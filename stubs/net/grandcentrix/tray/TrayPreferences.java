/*
 * Stand-in for the Tray preferences library (net.grandcentrix.tray), which no registry serves
 * here: a versioned key/value store for one module, kept in the app's own SharedPreferences file
 * "tray_<module>". Values are stored as strings and parsed when read, so a key written as one type
 * can be read as another that parses. onCreate runs once, when the module is first opened; migrate
 * copies values over from older SharedPreferences. Written from the app's callers
 * (ModulePreferencesImpl, ApplicationModule).
 */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.SharedPreferencesImport;

public class TrayPreferences {

    private static final String VERSIONS_FILE = "tray_versions";

    private final Context context;
    private final String module;
    private final SharedPreferences preferences;

    public TrayPreferences(Context context, String module, int version) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.module = module;
        this.preferences = this.context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);

        SharedPreferences versions = this.context.getSharedPreferences(VERSIONS_FILE, Context.MODE_PRIVATE);
        int storedVersion = versions.getInt(module, 0);
        if (storedVersion == 0) {
            onCreate(version);
        }
        if (storedVersion != version) {
            versions.edit().putInt(module, version).commit();
        }
    }

    /**
     * Called once, when the module is opened for the first time on this device.
     */
    protected void onCreate(int initialVersion) {
    }

    public Context getContext() {
        return context;
    }

    /**
     * Copies each import's value (if its old store still has one) into this module, then lets the
     * import drop it from the old store.
     */
    public void migrate(SharedPreferencesImport... imports) {
        for (SharedPreferencesImport anImport : imports) {
            if (!anImport.shouldMigrate()) {
                continue;
            }
            Object data = anImport.getData();
            put(anImport.getTrayKey(), data == null ? null : String.valueOf(data));
            anImport.onPostMigrate();
        }
    }

    public boolean getBoolean(String key) throws Exception {
        return Boolean.parseBoolean(require(key));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.contains(key) ? Boolean.parseBoolean(preferences.getString(key, null)) : defValue;
    }

    public float getFloat(String key) throws Exception {
        return Float.parseFloat(require(key));
    }

    public float getFloat(String key, float defValue) {
        return preferences.contains(key) ? Float.parseFloat(preferences.getString(key, null)) : defValue;
    }

    public int getInt(String key) throws Exception {
        return Integer.parseInt(require(key));
    }

    public int getInt(String key, int defValue) {
        return preferences.contains(key) ? Integer.parseInt(preferences.getString(key, null)) : defValue;
    }

    public long getLong(String key) throws Exception {
        return Long.parseLong(require(key));
    }

    public long getLong(String key, long defValue) {
        return preferences.contains(key) ? Long.parseLong(preferences.getString(key, null)) : defValue;
    }

    public String getString(String key) throws Exception {
        return require(key);
    }

    public String getString(String key, String defValue) {
        return preferences.contains(key) ? preferences.getString(key, null) : defValue;
    }

    public boolean put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    /**
     * Removes every value of this module; its version stays, so onCreate does not run again.
     */
    public boolean wipe() {
        return preferences.edit().clear().commit();
    }

    private String require(String key) throws Exception {
        if (!preferences.contains(key)) {
            throw new Exception("No value for key '" + key + "' in module '" + module + "'");
        }
        return preferences.getString(key, null);
    }
}
