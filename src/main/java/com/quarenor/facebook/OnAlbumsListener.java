package com.quarenor.facebook;

import java.util.List;

/**
 * Outcome of loading the user's Facebook albums. onCancel and onError come from the login that
 * precedes the request when no session exists yet.
 */
public interface OnAlbumsListener {

    void onComplete(List<Album> albums);

    /**
     * The response could not be read.
     */
    void onFailed(String reason);

    void onError(Exception error);

    void onCancel();
}
