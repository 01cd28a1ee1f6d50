/*
 * Contract for starting a photo upload and asking whether photo or avatar uploads are still
 * running.
 */
package com.quarenor.net;

import com.quarenor.photo.PhotoUploadParameters;

import java.io.File;

public interface UploadFileService {

  void uploadPhoto(File photoToUpload, PhotoUploadParameters uploadParams);

  boolean currentlyUploadingPhoto();

  boolean currentlyUploadingAvatar();
}
