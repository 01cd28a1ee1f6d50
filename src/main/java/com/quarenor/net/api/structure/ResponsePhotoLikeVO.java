package com.quarenor.net.api.structure;

/**
 * Vo with the response of the like vote .
 */

public class ResponsePhotoLikeVO
{

	/** Boolean indicating the state of the vote */
	private boolean success;

	/** List of string that indicate the relation */
	private String[] relation;

	/** Tells if there is or not a liked user */
	private boolean likedUser;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean sucess) {
		this.success = sucess;
	}

	/**
	 * Returns the same array that was set, not a copy, so edits by callers change this object.
	 * Null until set.
	 */
	public String[] getRelation() {
		return relation;
	}

	public void setRelation(String[] relation) {
		this.relation = relation;
	}

	public boolean isLikedUser() {
		return likedUser;
	}

	public void setLikedUser(boolean likedUser) {
		this.likedUser = likedUser;
	}
}
