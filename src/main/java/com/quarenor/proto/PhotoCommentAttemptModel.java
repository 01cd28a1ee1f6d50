/*
 * Holds the JSON object for one comment attempt as a success flag, a rule string and a pending
 * flag; a missing key leaves both flags false and the rule null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PhotoCommentAttemptModel implements Serializable {
	@Expose
	private boolean success;
	@Expose
	private String rule;
	@Expose
	private boolean isPending;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean newSuccess) {
		success = newSuccess;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String newRule) {
		rule = newRule;
	}

	public boolean isPending() {
		return isPending;
	}

	public void setPending(boolean newIsPending) {
		isPending = newIsPending;
	}
}
