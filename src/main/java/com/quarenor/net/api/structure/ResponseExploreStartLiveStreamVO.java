package com.quarenor.net.api.structure;

/**
 * Vo for the startlivestream
 */

public class ResponseExploreStartLiveStreamVO {

	/** The vo reports the success of the request */
	private boolean success;

	/** The websocket url */
	private String ws;

	/** A url for the current livestream to share */
	private String shareUrl;

	/** A description of the currently active livestream to share */
	private String shareDescription;

	/**
	 * Success defaults to false, so a response that never sets it reads as a failed start.
	 */
	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * Null until setWs is called, which is separate from the success flag.
	 */
	public String getWs() {
		return ws;
	}

	public void setWs(String ws) {
		this.ws = ws;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getShareDescription() {
		return shareDescription;
	}

	public void setShareDescription(String shareDescription) {
		this.shareDescription = shareDescription;
	}
}
