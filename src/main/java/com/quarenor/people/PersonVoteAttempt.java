/*
 * Carries the result of one vote on a person: the person, that person's relation tags and a
 * success flag. failed() yields an attempt with success false and no person or tags. withPerson
 * then attaches a person to an existing attempt and hands back the same object, so the two calls
 * can be chained.
 */
package com.quarenor.people;

import com.quarenor.proto.PersonModel;

public class PersonVoteAttempt {

	private PersonModel person;

	private String[] relation;
	
	private boolean success;

	
	
	public static PersonVoteAttempt withPerson(PersonVoteAttempt attempt, PersonModel person) {
		attempt.person = person;
		return attempt;
	}


	public static PersonVoteAttempt failed() {
		PersonVoteAttempt attempt = new PersonVoteAttempt();
		attempt.success = false;
		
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
	
}
