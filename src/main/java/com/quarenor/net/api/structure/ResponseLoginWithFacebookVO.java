package com.quarenor.net.api.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * Vo that handles facebook login information
 */

public class ResponseLoginWithFacebookVO {

	/** Flag saying the request succeeded or failed */
	private boolean success;

	/** Authentication token*/
	private String token;

	/**
	 * Current state of the users profile
	 * @see ProfileEditDetailCategoryVO
	 */
	private List<ProfileEditDetailCategoryVO> profile;

	/** The User info */
	private PersonVO user;

	/** Page to proceed to */
	private String startPage;

	/** How/What to proceed with for certain cases */
	private String action;




	/**
	 * Profile starts as an empty list so getProfile is not null on a new instance. The other
	 * fields start as null or false.
	 */
	public ResponseLoginWithFacebookVO() {
		super();
		this.profile = new ArrayList<ProfileEditDetailCategoryVO>();
	}

	public boolean isSuccess() {
		return success;
	}

	public PersonVO getUser() {
		return user;
	}

	/**
	 * Returns the stored list itself, so changes made by callers show in this object.
	 */
	public List<ProfileEditDetailCategoryVO> getProfile() {
		return profile;
	}

	public String getToken() {
		return this.token;
	}

	public String getStartPage() {
		return this.startPage;
	}

	public String getAction() {
		return this.action;
	}
}
