package com.quarenor.net.api.structure;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Groups photos into profile, public and private lists, together with the access-request flags
 * around them.
 */
public class PhotoCollectionVO implements Serializable {

	/**
	 * All three lists start empty rather than null. The getters return the live lists, so callers
	 * can add to them directly, while the setters can still replace a list with null.
	 */
	private ArrayList<PhotoVO> photosProfile = new ArrayList<PhotoVO>();

	private ArrayList<PhotoVO> photosPublic = new ArrayList<PhotoVO>();

	private ArrayList<PhotoVO> photosPrivate = new ArrayList<PhotoVO>();

	/**
	 * The request and access flags are independent. hasPrivateAccess may be false while
	 * hasAskedPrivateAccess is true, or the reverse.
	 */
	private boolean hasAskedPrivateAccess;

	private boolean hasAskedUploadProfilePhoto;

	private boolean hasPrivateAccess;

	/**
	 * The photoCount fields are stored apart from the lists and never computed from their sizes.
	 * For example, photoCountPrivate may be 5 while photosPrivate holds 0 entries.
	 */
	private int photoCountPrivate;

	private int photoCountProfile;

	private int photoCountPublic;

	/**
	 * @return the hasAskedPrivateAccess
	 */
	public boolean isHasAskedPrivateAccess() {
		return hasAskedPrivateAccess;
	}

	/**
	 * @param hasAskedPrivateAccess the hasAskedPrivateAccess to set
	 */
	public void setHasAskedPrivateAccess(boolean hasAskedPrivateAccess) {
		this.hasAskedPrivateAccess = hasAskedPrivateAccess;
	}

	/**
	 * @return the hasAskedUploadProfilePhoto
	 */
	public boolean isHasAskedUploadProfilePhoto() {
		return hasAskedUploadProfilePhoto;
	}

	/**
	 * @param hasAskedUploadProfilePhoto the hasAskedUploadProfilePhoto to set
	 */
	public void setHasAskedUploadProfilePhoto(boolean hasAskedUploadProfilePhoto) {
		this.hasAskedUploadProfilePhoto = hasAskedUploadProfilePhoto;
	}

	/**
	 * @return the hasPrivateAccess
	 */
	public boolean isHasPrivateAccess() {
		return hasPrivateAccess;
	}

	/**
	 * @param hasPrivateAccess the hasPrivateAccess to set
	 */
	public void setHasPrivateAccess(boolean hasPrivateAccess) {
		this.hasPrivateAccess = hasPrivateAccess;
	}

	/**
	 * @return the photoCountPrivate
	 */
	public int getPhotoCountPrivate() {
		return photoCountPrivate;
	}

	/**
	 * @param photoCountPrivate the photoCountPrivate to set
	 */
	public void setPhotoCountPrivate(int photoCountPrivate) {
		this.photoCountPrivate = photoCountPrivate;
	}

	/**
	 * @return the photoCountProfile
	 */
	public int getPhotoCountProfile() {
		return photoCountProfile;
	}

	/**
	 * @param photoCountProfile the photoCountProfile to set
	 */
	public void setPhotoCountProfile(int photoCountProfile) {
		this.photoCountProfile = photoCountProfile;
	}

	/**
	 * @return the photoCountPublic
	 */
	public int getPhotoCountPublic() {
		return photoCountPublic;
	}

	/**
	 * @param photoCountPublic the photoCountPublic to set
	 */
	public void setPhotoCountPublic(int photoCountPublic) {
		this.photoCountPublic = photoCountPublic;
	}

	/**
	 * @return the photosPrivate
	 */
	public ArrayList<PhotoVO> getPhotosPrivate() {
		return photosPrivate;
	}

	/**
	 * @param photosPrivate the photosPrivate to set
	 */
	public void setPhotosPrivate(ArrayList<PhotoVO> photosPrivate) {
		this.photosPrivate = photosPrivate;
	}

	/**
	 * @return the photosProfile
	 */
	public ArrayList<PhotoVO> getPhotosProfile() {
		return photosProfile;
	}

	/**
	 * @param photosProfile the photosProfile to set
	 */
	public void setPhotosProfile(ArrayList<PhotoVO> photosProfile) {
		this.photosProfile = photosProfile;
	}

	/**
	 * @return the photosPublic
	 */
	public ArrayList<PhotoVO> getPhotosPublic() {
		return photosPublic;
	}

	/**
	 * @param photosPublic the photosPublic to set
	 */
	public void setPhotosPublic(ArrayList<PhotoVO> photosPublic) {
		this.photosPublic = photosPublic;
	}
}
