package com.quarenor.net.api.structure;

/**
 * Vo for the user vote request
 */

public class ResponseUserVoteVO {

	/** vote action value */
	private String vote;

	/** list of relations to the user */
	private String[] relation;

	/** number of remaining usable votes */
	private int creditsremaining;

	/** Boolean indicating if the vote was successfull or not */
	private boolean success;



	/**
	 * Defaults to 0 when never set, which looks the same as having no votes left.
	 */
	public int getCreditsremaining() {
		return creditsremaining;
	}

	public void setCreditsremaining(int creditsremaining) {
		this.creditsremaining = creditsremaining;
	}

	/**
	 * Returns the stored array itself, not a copy. Null until setRelation is called.
	 */
	public String[] getRelation() {
		return relation;
	}

	public void setRelation(String[] relation) {
		this.relation = relation;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getVote() {
		return vote;
	}

	public void setVote(String vote) {
		this.vote = vote;
	}
}
