/*
 * Callbacks the photo pager pages send to their host: private access, chat, avatar upload request,
 * opening a photo.
 */
package com.quarenor.theirprofile.about;

import com.quarenor.util.square.SquareImageView;

public interface PhotoPagerListener {
    void requestPrivateAccess();
    void startChat();
    void onAskToUploadAvatar();
    void openPhotobox(long photoId, SquareImageView imageView);
}
