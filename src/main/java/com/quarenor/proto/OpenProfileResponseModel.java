/*
 * Reports the outcome flags of an opened profile as seven independent booleans mapped by Gson. All
 * start false and change only through their setters or deserialization.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class OpenProfileResponseModel  implements Serializable {
	/**
	 * Opposite pairs such as hasLiked and hasDisliked, hasHidden and hasUnhidden, or hasBlocked
	 * and hasUnblocked are separate fields. Nothing here stops both flags of a pair from being
	 * true, so readers must check each flag on its own.
	 */
	@Expose
	private boolean hasLiked;

	@Expose
	private boolean hasDisliked;

	/**
	 * Stored on its own and not derived from hasLiked.
	 */
	@Expose
	private boolean hasMatched;

	@Expose
	private boolean hasHidden;

	@Expose
	private boolean hasUnhidden;

	@Expose
	private boolean hasBlocked;

	@Expose
	private boolean hasUnblocked;

	public OpenProfileResponseModel() {
	}

	public boolean isHasLiked() {
		return this.hasLiked;
	}

	public void setHasLiked(boolean hasLiked) {
		this.hasLiked = hasLiked;
	}

	public boolean isHasDisliked() {
		return this.hasDisliked;
	}

	public void setHasDisliked(boolean hasDisliked) {
		this.hasDisliked = hasDisliked;
	}

	public boolean isHasMatched() {
		return this.hasMatched;
	}

	public void setHasMatched(boolean hasMatched) {
		this.hasMatched = hasMatched;
	}

	public boolean isHasHidden() {
		return this.hasHidden;
	}

	public void setHasHidden(boolean hasHidden) {
		this.hasHidden = hasHidden;
	}

	public boolean isHasUnhidden() {
		return this.hasUnhidden;
	}

	public void setHasUnhidden(boolean hasUnhidden) {
		this.hasUnhidden = hasUnhidden;
	}

	public boolean isHasBlocked() {
		return this.hasBlocked;
	}

	public void setHasBlocked(boolean hasBlocked) {
		this.hasBlocked = hasBlocked;
	}

	public boolean isHasUnblocked() {
		return this.hasUnblocked;
	}

	public void setHasUnblocked(boolean hasUnblocked) {
		this.hasUnblocked = hasUnblocked;
	}
}
