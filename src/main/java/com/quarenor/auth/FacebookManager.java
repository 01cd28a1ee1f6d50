package com.quarenor.auth;

import com.quarenor.facebook.OnAlbumsListener;
import com.quarenor.facebook.OnLoginListener;
import com.quarenor.facebook.OnPhotosListener;

import rx.Observable;

public interface FacebookManager extends FacebookManagerLogout {
    /**
     * Shows prompt and emits its info. If we already have info, it instantly emits.
     */
    void login(final OnLoginListener onLoginListener);

    /**
     * Shows prompt and emits its info. If we already have info, it instantly emits.
     */
    Observable<String> login();

    /**
     * Used to ask facebook for the least amount of permissions possible, we only want their ID.
     */
    Observable<String> minimalPermissionsLogin();

    void getAlbums(OnAlbumsListener onAlbumSelected);

    void getAlbumPhotos(OnPhotosListener onPhotoSelected, String albumId);

    Observable<String> getProfilePictureUrl();

    Observable<Boolean> hasAuthorizedOurApp();
}
