package com.quarenor.facebook;

/**
 * Outcome of a Facebook login.
 */
public interface OnLoginListener {

    /**
     * @param accessToken the token of the logged in session
     */
    void onSuccess(String accessToken);

    void onCancel();

    void onError(Exception error);
}
