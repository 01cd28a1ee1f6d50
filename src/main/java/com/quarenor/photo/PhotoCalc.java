/*
 * Static helpers that sum a photo collection's private, profile and public buckets. One sums the
 * lengths of the loaded arrays, one sums the reported counts, and one sums the counts but leaves
 * out private photos when there is no private access.
 */
package com.quarenor.photo;

import com.quarenor.proto.PhotoCollectionModel;

public class PhotoCalc {
    public static int getArrayTotalPhotoCount(PhotoCollectionModel model) {
        return model.getPhotosPrivate().length +
                model.getPhotosProfile().length +
                model.getPhotosPublic().length;
    }

    public static int getTotalPhotoCount(PhotoCollectionModel model) {
        return model.getPhotoCountPrivate() +
                model.getPhotoCountProfile() +
                model.getPhotoCountPublic();
    }

    /**
     * Example: private 4, public 2, profile 1 gives 7 with private access and 3 without it.
     */
    public static int getTotalAllowedPhotoCount(PhotoCollectionModel model) {
        return (model.isHasPrivateAccess() ? model.getPhotoCountPrivate() : 0) +
                model.getPhotoCountPublic() + model.getPhotoCountProfile();
    }
}
