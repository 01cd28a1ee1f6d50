/*
 * Immutable result of a login attempt. It is either a failure carrying only a false flag, or a
 * success carrying a token, start page, user, settings and config. The private constructor allows
 * creation only through the two factories, so isSuccess is true exactly when the success factory
 * built the instance.
 */
package com.quarenor.user;

import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

/**
 * Result of a login attempt; on success, data about the logged account
 */
public final class LoginAttempt {
    //region Properties
    private final boolean success;
    private final String token;
    private final String startPage;
    private final UserModel user;
    private final SettingsModel settings;
    private final Config config;
    //endregion

    //region Constructors
    private LoginAttempt(boolean success, String token, String startPage, UserModel user, SettingsModel settings, Config config) {
        this.success = success;
        this.token = token;
        this.startPage = startPage;
        this.user = user;
        this.settings = settings;
        this.config = config;
    }
    //endregion

    //region Public
    public static LoginAttempt failed() {
        // Every payload getter returns null on a failed attempt, so callers must check isSuccess
        // before reading them.
        return new LoginAttempt(false, null, null, null, null, null);
    }

    /**
     * Takes settings before user, while the constructor takes user before settings; this factory
     * swaps them into place. There are no null checks, so a successful attempt may still carry
     * null fields.
     */
    public static LoginAttempt success(String token, String startPage, SettingsModel settings, UserModel user, Config config) {
        return new LoginAttempt(true, token, startPage, user, settings, config);
    }


    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getStartPage() {
        return startPage;
    }

    public UserModel getUser() {
        return user;
    }

    public SettingsModel getSettings() {
        return settings;
    }

    public Config getConfig() {
        return config;
    }
    //endregion
}
