package com.quarenor.net.api.structure;

/**
 * Vo to return the successfull state of the send message request
 */

public class ResponseSendMessageVO
{
	/** Success flag */
	private boolean success;

	/** Boolean that holds the state of limit messages reached state */
	private boolean messageLimitReached;

	/** Data of a delayed message */
	private ConversationDelayedMessageVO delayedMessageData;

	/** Message vo to be added to the list or notify state of message sent*/
	private MessageVO message;

	/** Boolean that holds the state clip detection */
	private boolean clipsEnabled;

	/** Boolean that indicates it the clip onbording flow was triggered */
	private boolean clipsOnboarding;

	/** Boolean that indicates if an expired match was liked */
	private boolean likedExpiredMatch;

	/**
	 * The two clip flags are set separately, and both start false.
	 */
	public boolean isClipsEnabled() {
		return clipsEnabled;
	}

	public void setClipsEnabled(boolean clipsEnabled) {
		this.clipsEnabled = clipsEnabled;
	}

	public boolean isClipsOnboarding() {
		return clipsOnboarding;
	}

	public void setClipsOnboarding(boolean clipsOnboarding) {
		this.clipsOnboarding = clipsOnboarding;
	}

	/**
	 * All flags start false and the objects start null, so a field that is never set reads as
	 * false or absent.
	 */
	public ResponseSendMessageVO() {}

	public boolean isSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public MessageVO getMessage() {
		return this.message;
	}

	public void setMessage(MessageVO message) {
		this.message = message;
	}

	/**
	 * Defaults to false, so a response without this value does not report the limit as reached.
	 */
	public boolean isMessageLimitReached() {
		return messageLimitReached;
	}

	public void setMessageLimitReached(boolean messageLimitReached) {
		this.messageLimitReached = messageLimitReached;
	}

	/**
	 * Null until set. It is independent of the success and message fields.
	 */
	public ConversationDelayedMessageVO getDelayedMessageData() {
		return delayedMessageData;
	}

	public void setDelayedMessageData(ConversationDelayedMessageVO delayedMessageData) {
		this.delayedMessageData = delayedMessageData;
	}

	public boolean isLikedExpiredMatch() {
		return likedExpiredMatch;
	}

	public void setLikedExpiredMatch(boolean likedExpiredMatch) {
		this.likedExpiredMatch = likedExpiredMatch;
	}

}
