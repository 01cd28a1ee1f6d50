/*
 * Groups a person's photos into three separate PhotoModel arrays, each with its own stored count,
 * plus three request flags, and is reached from PersonModel through its photos field. Gson fills
 * each part on its own from one JSON object, with no step that relates one part to another.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PhotoCollectionModel implements Serializable {
	@Expose
	private boolean hasPrivateAccess;
	@Expose
	private boolean hasAskedPrivateAccess;
	@Expose
	private boolean hasAskedUploadProfilePhoto;
	/**
	 * Each count is its own JSON value; nothing here ties photoCountPrivate to
	 * photosPrivate.length, so a JSON object with a count of 3 and no photosPrivate key gives a
	 * count of 3 and a null array.
	 */
	@Expose
	private int photoCountProfile;
	@Expose
	private int photoCountPublic;
	@Expose
	private int photoCountPrivate;
	/**
	 * Each array is stored and returned by reference, and is null rather than empty when its key
	 * is missing.
	 */
	@Expose
	private PhotoModel[] photosProfile;
	@Expose
	private PhotoModel[] photosPublic;
	@Expose
	private PhotoModel[] photosPrivate;

	public boolean isHasPrivateAccess() {
		return hasPrivateAccess;
	}

	public void setHasPrivateAccess(boolean newHasPrivateAccess) {
		hasPrivateAccess = newHasPrivateAccess;
	}

	public boolean isHasAskedPrivateAccess() {
		return hasAskedPrivateAccess;
	}

	public void setHasAskedPrivateAccess(boolean newHasAskedPrivateAccess) {
		hasAskedPrivateAccess = newHasAskedPrivateAccess;
	}

	public boolean isHasAskedUploadProfilePhoto() {
		return hasAskedUploadProfilePhoto;
	}

	public void setHasAskedUploadProfilePhoto(boolean newHasAskedUploadProfilePhoto) {
		hasAskedUploadProfilePhoto = newHasAskedUploadProfilePhoto;
	}

	public int getPhotoCountProfile() {
		return photoCountProfile;
	}

	public void setPhotoCountProfile(int newPhotoCountProfile) {
		photoCountProfile = newPhotoCountProfile;
	}

	public int getPhotoCountPublic() {
		return photoCountPublic;
	}

	public void setPhotoCountPublic(int newPhotoCountPublic) {
		photoCountPublic = newPhotoCountPublic;
	}

	public int getPhotoCountPrivate() {
		return photoCountPrivate;
	}

	public void setPhotoCountPrivate(int newPhotoCountPrivate) {
		photoCountPrivate = newPhotoCountPrivate;
	}

	public PhotoModel[] getPhotosProfile() {
		return photosProfile;
	}

	public void setPhotosProfile(PhotoModel[] newPhotosProfile) {
		photosProfile = newPhotosProfile;
	}

	public PhotoModel[] getPhotosPublic() {
		return photosPublic;
	}

	public void setPhotosPublic(PhotoModel[] newPhotosPublic) {
		photosPublic = newPhotosPublic;
	}

	public PhotoModel[] getPhotosPrivate() {
		return photosPrivate;
	}

	public void setPhotosPrivate(PhotoModel[] newPhotosPrivate) {
		photosPrivate = newPhotosPrivate;
	}
}
