/*
 * Stand-in for the Tray preferences library (net.grandcentrix.tray), which no registry serves
 * here: moves one value from an older SharedPreferences file into a Tray module under a new key
 * (see TrayPreferences.migrate). After the copy the old value is removed, so it is moved once.
 * Written from the app's callers (ApplicationModule).
 */
package net.grandcentrix.tray.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesImport {

    private final SharedPreferences sharedPreferences;
    private final String sharedPrefsKey;
    private final String trayKey;

    public SharedPreferencesImport(Context context, String sharedPrefsName, String sharedPrefsKey, String trayKey) {
        this.sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        this.sharedPrefsKey = sharedPrefsKey;
        this.trayKey = trayKey;
    }

    public boolean shouldMigrate() {
        return sharedPreferences.contains(sharedPrefsKey);
    }

    public Object getData() {
        return sharedPreferences.getAll().get(sharedPrefsKey);
    }

    public String getTrayKey() {
        return trayKey;
    }

    public void onPostMigrate() {
        sharedPreferences.edit().remove(sharedPrefsKey).commit();
    }
}
