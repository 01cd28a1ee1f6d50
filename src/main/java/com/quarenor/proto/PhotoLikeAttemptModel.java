/*
 * Holds the JSON object for one like attempt as two flags and a relation array, which stays null
 * when the JSON has no relation key.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PhotoLikeAttemptModel implements Serializable {
	@Expose
	private boolean success;
	@Expose
	private boolean likedUser;
	@Expose
	private String[] relation;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean newSuccess) {
		success = newSuccess;
	}

	public boolean isLikedUser() {
		return likedUser;
	}

	public void setLikedUser(boolean newLikedUser) {
		likedUser = newLikedUser;
	}

	public String[] getRelation() {
		return relation;
	}

	public void setRelation(String[] newRelation) {
		relation = newRelation;
	}
}
