/*
 * Stores the current login credentials, the api token and a re-auth flag in one preferences
 * module, and rebuilds a Credentials object from them on demand. Each authorized method marks
 * credentials as present and records a login type alongside that type's values. getCredentials
 * reads the type back to choose which keys to read. On construction it imports login values that
 * an earlier app left under the same keys, then sets a flag so the import is skipped while that
 * flag stays set.
 */
package com.quarenor.auth;

import com.quarenor.app.Credentials;
import com.quarenor.prefs.ModulePreferences;

import javax.inject.Named;

import timber.log.Timber;

public class AuthorizationManagerImpl implements AuthorizationManager {
    private static final String HAS_CREDENTIALS = "has-creds";
    private static final String IS_DOING_REAUTH = "is-doing-reauth";
    private static final String API_TOKEN = "api-token";

    /**
     * Login type codes stored under LOGIN_TYPE, which getCredentials switches on.
     */
    private final int LOGIN_TYPE_TWOO = 1;
    private final int LOGIN_TYPE_FACEBOOK = 2;
    private final int LOGIN_TYPE_LOGINKEY = 3;
    private final int LOGIN_TYPE_REFERRER = 4;

    private static final String LOGIN_TYPE = "login-type";
    private static final String LOGIN_USERNAME = "login-username";
    private static final String LOGIN_PASSWORD = "login-password";
    private static final String LOGIN_LK = "login-lk";
    private static final String LOGIN_RK = "login-rk";
    private static final String LOGIN_FACEBOOK_VERSION = "login-facebookversion";
    private static final String LOGIN_FACEBOOK_TOKEN = "login-facebooktoken";


    private static final String OLD_APP_IMPORT_CHECK = "import-check";
    private final ModulePreferences authModulePreferences;

    public AuthorizationManagerImpl(@Named("auth") ModulePreferences authModulePreferences) {
        this.authModulePreferences = authModulePreferences;

        // we need to check if credentials from old app saved in shared preferences, if they do then migrate them to new credential manager
        //if this is the first time an update from old app version occurs,
        if (!authModulePreferences.getBoolean(OLD_APP_IMPORT_CHECK, false)) {
            Timber.d("Need to run import for old app authorisation.");

            if (authModulePreferences.getString(LOGIN_USERNAME, null) != null) {
                authorizedTwooLoginCredentials(authModulePreferences.getString(LOGIN_USERNAME, null), authModulePreferences.getString(LOGIN_PASSWORD, null));
                authModulePreferences.put(OLD_APP_IMPORT_CHECK, true);
                Timber.d("Found old login details");
            }

            if (authModulePreferences.getString(LOGIN_FACEBOOK_TOKEN, null) != null) {
                authorizedFacebookLoginCredentials(authModulePreferences.getString(LOGIN_FACEBOOK_TOKEN, null), authModulePreferences.getInt(LOGIN_FACEBOOK_VERSION, 1));
                authModulePreferences.put(OLD_APP_IMPORT_CHECK, true);
                Timber.d("Found old facebook login details");
            }

            if (authModulePreferences.getString(LOGIN_LK, null) != null) {
                authorizedLoginKeyCredentials(authModulePreferences.getString(LOGIN_LK, null), authModulePreferences.getString(LOGIN_RK, null));
                authModulePreferences.put(OLD_APP_IMPORT_CHECK, true);
                Timber.d("Found old login keys details");
            }

            // Set even when nothing was found, so every later construction skips the import
            // checks.
            authModulePreferences.put(OLD_APP_IMPORT_CHECK, true);
        }
    }

    /**
     * This should wipe everything that was assumed to be local info about the current user
     */
    @Override
    public void deauthorize() {
        // Wipe first, then restore two flags: HAS_CREDENTIALS false makes canTryAutoLogin report
        // false, and the import flag keeps the next construction from running the old-app import
        // again.
        authModulePreferences.wipe();
        authModulePreferences.put(HAS_CREDENTIALS, false);
        authModulePreferences.put(OLD_APP_IMPORT_CHECK, true);
    }

    /**
     * Are we able to complete our current authorisation attempt yet?
     *
     * @return a boolean
     */
    @Override
    public boolean canTryAutoLogin() {
        return authModulePreferences.getBoolean(HAS_CREDENTIALS, false);
    }

    @Override
    public Credentials getCredentials() {
        if (canTryAutoLogin()) {
            // A missing type defaults to 1, which is read as username and password. Zero or
            // negative types yield no credentials. Any other unrecognised positive value, such as
            // 5, falls to the default branch.
            int loginType = authModulePreferences.getInt(LOGIN_TYPE, LOGIN_TYPE_TWOO);
            if (loginType <= 0) {
                return null;
            }
            switch (loginType) {
                case LOGIN_TYPE_FACEBOOK:
                    // Each branch catches any exception from reading preferences or building the
                    // Credentials, logs it and returns null. Callers must therefore handle null
                    // here as well as in the logged-out case.
                    try {
                        return Credentials.newFacebookInstance(authModulePreferences.getString(LOGIN_FACEBOOK_TOKEN), authModulePreferences.getInt(LOGIN_FACEBOOK_VERSION, 1));
                    } catch (Exception e) {
                        Timber.e(e, "Tried to get Facebook Credentials, but they didn't exist.");
                    }
                    return null;
                case LOGIN_TYPE_LOGINKEY:
                    try {
                        return Credentials.newLoginkeyInstance(authModulePreferences.getString(LOGIN_LK), authModulePreferences.getString(LOGIN_RK));
                    } catch (Exception e) {
                        Timber.e(e, "Tried to get LoginKey Credentials, but they didn't exist.");
                    }
                    return null;
                case LOGIN_TYPE_REFERRER:
                    try {
                        // Referrer credentials reuse the LOGIN_LK and LOGIN_RK keys of login-key
                        // credentials; only the stored type tells them apart.
                        return Credentials.newReferrerInstance(authModulePreferences.getString(LOGIN_LK), authModulePreferences.getString(LOGIN_RK));
                    } catch (Exception e) {
                        Timber.e(e, "Tried to get Referrer Credentials, but they didn't exist.");
                    }
                    return null;
                default:
                    try {
                        // The password falls back to an empty string when absent; the username has
                        // no such fallback.
                        return Credentials.newDefaultInstance(authModulePreferences.getString(LOGIN_USERNAME), authModulePreferences.getString(LOGIN_PASSWORD, ""));
                    } catch (Exception e) {
                        Timber.e(e, "Tried to get Login Credentials, but they didn't exist.");
                    }
                    return null;
            }
        }
        return null;
    }

    @Override
    public void clearApiToken() {
        authModulePreferences.remove(API_TOKEN);
    }

    @Override
    public void setIsDoingReAuth(boolean state) {
        // The flag is kept in preferences, so it survives restarts until it is set back to false.
        authModulePreferences.put(IS_DOING_REAUTH, state);
    }

    @Override
    public boolean isDoingReAuth() {
        return authModulePreferences.getBoolean(IS_DOING_REAUTH, false);
    }

    @Override
    public String getApiToken() {
        return authModulePreferences.getString(API_TOKEN, null);
    }

    @Override
    public void setApiToken(String apiToken) {
        authModulePreferences.put(API_TOKEN, apiToken);
    }

    @Override
    public void authorizedTwooLoginCredentials(String username, String password) {
        Timber.d("authorizedTwooLoginCredentials (" + username + ")");
        // Values stored for other login types are left in place; only LOGIN_TYPE decides which set
        // getCredentials reads.
        authModulePreferences.put(HAS_CREDENTIALS, true);
        authModulePreferences.put(LOGIN_TYPE, LOGIN_TYPE_TWOO);
        authModulePreferences.put(LOGIN_USERNAME, username);
        authModulePreferences.put(LOGIN_PASSWORD, password);
    }

    @Override
    public void authorizedFacebookLoginCredentials(String fbToken, int facebookLoginVersion) {
        Timber.d("authorizedFacebookLoginCredentials");
        authModulePreferences.put(HAS_CREDENTIALS, true);
        authModulePreferences.put(LOGIN_TYPE, LOGIN_TYPE_FACEBOOK);
        authModulePreferences.put(LOGIN_FACEBOOK_TOKEN, fbToken);
        authModulePreferences.put(LOGIN_FACEBOOK_VERSION, facebookLoginVersion);
    }

    @Override
    public void authorizedLoginKeyCredentials(String lk, String rk) {
        Timber.d("authorizedLoginKeyCredentials");
        authModulePreferences.put(HAS_CREDENTIALS, true);
        authModulePreferences.put(LOGIN_TYPE, LOGIN_TYPE_LOGINKEY);
        authModulePreferences.put(LOGIN_LK, lk);
        authModulePreferences.put(LOGIN_RK, rk);
    }

    @Override
    public void authorizedReferrerCredentials(String lk, String rk) {
        Timber.d("authorizedReferrerCredentials");
        // Writes the same two keys as authorizedLoginKeyCredentials, replacing any stored login
        // keys.
        authModulePreferences.put(HAS_CREDENTIALS, true);
        authModulePreferences.put(LOGIN_TYPE, LOGIN_TYPE_REFERRER);
        authModulePreferences.put(LOGIN_LK, lk);
        authModulePreferences.put(LOGIN_RK, rk);
    }
}
