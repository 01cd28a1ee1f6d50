package com.quarenor.net.api.structure;

/**
 * Vo with the response of the login request
 */

public class ResponseLoginVO {

	/** secure token */
	private String token;

	/** page to redirect */
	private String startPage;

	/**
	 * There are no setters, so this class only exposes token and startPage.
	 */
	public String getToken() {
		return this.token;
	}

	public String getStartPage() {
		return this.startPage;
	}

}
