package com.quarenor.facebook;

import java.util.List;

/**
 * Outcome of loading the photos of a Facebook album.
 */
public interface OnPhotosListener {

    void onComplete(List<Photo> photos);

    /**
     * The response could not be read.
     */
    void onFailed(String reason);
}
