package com.quarenor.people;

import com.quarenor.proto.PersonModel;

/**
 * Result of super liking a user.
 */
public class SuperLikeAttempt {

	private PersonModel person;

	private String[] relation;

	private boolean success;

	/**
	 * True when the super like went through the paywall, because the user had to buy it first.
	 */
	private boolean paywallActive;

	private int state;


	/**
	 * Sets the person on the given instance and returns that same instance.
	 */
	public static SuperLikeAttempt withPerson(SuperLikeAttempt attempt, PersonModel person) {
		attempt.person = person;
		return attempt;
	}


	public PersonModel getPerson() {
		return person;
	}

	public void setPerson(PersonModel person) {
		this.person = person;
	}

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

	public boolean isPaywallActive() {
		return paywallActive;
	}

	public void setPaywallActive(boolean paywallActive) {
		this.paywallActive = paywallActive;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
