/*
 * Holds a success flag, a pending flag and a rule string, which have getters but no setters.
 */
package com.quarenor.net.api.structure;

public class PhotoCommentResponseVO {

	private boolean success;

	private boolean isPending;

	private String rule;

	public boolean isSuccess() {
		return success;
	}

	public boolean isPending() {
		return isPending;
	}

	public String getRule() {
		return rule;
	}

}
