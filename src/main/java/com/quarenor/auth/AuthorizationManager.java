package com.quarenor.auth;

import com.quarenor.app.Credentials;

/**
 * Allows to read credentials and determine if new credentials are needed. Like after the logout
 */
public interface AuthorizationManager {

    void deauthorize();

    boolean canTryAutoLogin();

    void authorizedTwooLoginCredentials(String username, String password);

    void authorizedFacebookLoginCredentials(String fbToken, int facebookLoginVersion);

    void authorizedLoginKeyCredentials(String p1, String p2);

    void authorizedReferrerCredentials(String p1, String p2);

    boolean isDoingReAuth();

    Credentials getCredentials();

    void clearApiToken();

    void setIsDoingReAuth(boolean state);

    String getApiToken();

    void setApiToken(String apiToken);
}
