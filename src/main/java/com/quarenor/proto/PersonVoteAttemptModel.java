/*
 * Holds the JSON object for one vote attempt: a success flag, the vote as text, a relation array,
 * a remaining-credit count, a limit flag and a further PersonModel, with missing keys left at
 * false, 0 or null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PersonVoteAttemptModel implements Serializable {
	@Expose
	private boolean success;
	@Expose
	private String vote;
	@Expose
	private String[] relation;
	@Expose
	private int creditsremaining;
	@Expose
	private boolean likeLimitReached;
	/**
	 * Null when the JSON has no next person, so callers must check before reading its fields.
	 */
	@Expose
	private PersonModel nextPerson;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean newSuccess) {
		success = newSuccess;
	}

	public String getVote() {
		return vote;
	}

	public void setVote(String newVote) {
		vote = newVote;
	}

	public String[] getRelation() {
		return relation;
	}

	public void setRelation(String[] newRelation) {
		relation = newRelation;
	}

	public int getCreditsremaining() {
		return creditsremaining;
	}

	public void setCreditsremaining(int newCreditsremaining) {
		creditsremaining = newCreditsremaining;
	}

	public boolean isLikeLimitReached() {
		return likeLimitReached;
	}

	public void setLikeLimitReached(boolean newLikeLimitReached) {
		likeLimitReached = newLikeLimitReached;
	}

	public PersonModel getNextPerson() {
		return nextPerson;
	}

	public void setNextPerson(PersonModel newNextPerson) {
		nextPerson = newNextPerson;
	}
}
