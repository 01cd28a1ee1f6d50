package com.quarenor.net.api.structure;

import java.util.Map;

/**
 * Vo with the result of a game vote action
 */

public class ResponseGameVoteVO {

	/** Map of "error-codes" optional */
	private Map<String,Integer> error;

	/** Boolean that indicates if a new match was created. */
	private boolean isnewmatch;

	/** The remaining number of vote credits */
	private int creditsremaining;

	/** The user that was voted upon */
	private PersonVO user;

	/**
	 * Null unless error codes were set; the map itself is returned, so changes made by callers
	 * show here.
	 */
	public Map<String, Integer> getError() {
		return error;
	}

	public void setError(Map<String, Integer> error){
		this.error = error;
	}

	public boolean isNewmatch() {
		return isnewmatch;
	}

	public void setIsnewmatch(boolean isnewmatch) {
		this.isnewmatch = isnewmatch;
	}

	/**
	 * Defaults to 0 when never set, which looks the same as having no credits left.
	 */
	public int getCreditsremaining() {
		return creditsremaining;
	}

	public void setCreditsremaining(int creditsremaining) {
		this.creditsremaining = creditsremaining;
	}

	public PersonVO getUser() {
		return user;
	}

	public void setUser(PersonVO user) {
		this.user = user;
	}
}
