/*
 * Read-only startup outcome, built only through newInstance; its private fields have no setters.
 */
package com.quarenor.app;

import com.quarenor.user.Config;

public final class AppStartupResult {

    /**
     * True when the config demands a forced update.
     */
    private boolean isVersionTooOld;
    private boolean isVersionOutdated;
    /**
     * Current build minus latest build from config; negative when the app is behind, e.g. 120
     * against 125 gives -5.
     */
    private int versionDifference;
    private Config config;

    private AppStartupResult() {}

    public static AppStartupResult newInstance(boolean isVersionTooOld, boolean isVersionOutdated, int versionDifference, Config config) {
        AppStartupResult app = new AppStartupResult();
        app.isVersionTooOld = isVersionTooOld;
        app.isVersionOutdated = isVersionOutdated;
        app.versionDifference = versionDifference;
        app.config = config;
        return app;
    }

    public boolean isVersionTooOld() {
        return isVersionTooOld;
    }

    public boolean isVersionOutdated() {
        return isVersionOutdated;
    }

    public int getVersionDifference() {
        return versionDifference;
    }

    public Config getConfig() {
        return config;
    }
}
