package com.quarenor.photopicker.external;

/**
 * A photo kept by another service that the user can pick: a thumbnail to show in the grid and
 * the url of the full photo to download once picked.
 */
public interface ExternalPhoto {

    String getThumbnailURL();

    String getURL();
}
