/*
 * Holds the state of one conversation as plain fields that Gson fills from JSON and writes back,
 * with one getter and setter per field and no logic between them. The @Expose marks matter when
 * Gson is built to exclude unmarked fields, because then only these fields take part. The class is
 * Serializable, so Java serialization of an instance also writes the nested message, person,
 * delayed-message, contact-wall and icebreaker objects, and those types have to be Serializable
 * too.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Json Mapping: <br>
 * ConversationModel -> This will describe chat between users
 */
public class ConversationModel implements Serializable {

	/**
	 * Null when the JSON has no messages key, because Gson leaves absent fields at their defaults;
	 * an absent number likewise reads as 0 and an absent boolean as false.
	 */
	@Expose private ConversationMessageModel[] messages;
	@Expose private int myUnread;
	@Expose private int otherUnread;
	@Expose private long createdAt;
	@Expose private  long lastSentAt;
	@Expose private long lastMessageId;
	@Expose private boolean messageLimitReached;
	@Expose private PersonModel otherUser;
	@Expose private boolean clipsOnboarding;
	@Expose private boolean clipsEnabled;
	/**
	 * With Gson's default naming the JSON key is the field name isFavorite, not the favorite
	 * implied by the accessors, so renaming the field changes the wire format; the same holds for
	 * isArchived.
	 */
	@Expose private boolean isFavorite;
	@Expose private ConversationDelayedMessageModel delayedMessageData;
	@Expose private ConversationContactWallModel contactWall;
	@Expose private ConversationIcebreakerModel icebreakerData;
	@Expose private boolean isArchived;

	/***** methods *****/
	public ConversationMessageModel[] getMessages() {
		// Returns the stored array itself, not a copy, so writing into its elements changes this
		// model.
		return messages;
	}
	public void setMessages(ConversationMessageModel[] messages) {
		this.messages = messages;
	}
	public int getMyUnread() {
		return myUnread;
	}
	public void setMyUnread(int myUnread) {
		this.myUnread = myUnread;
	}
	public int getOtherUnread() {
		return otherUnread;
	}
	public void setOtherUnread(int otherUnread) {
		this.otherUnread = otherUnread;
	}
	public long getCreatedAt() {
		return createdAt;
	}
	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}
	public long getLastSentAt() {
		return lastSentAt;
	}
	public void setLastSentAt(long lastSentAt) {
		this.lastSentAt = lastSentAt;
	}
	public long getLastMessageId() {
		return lastMessageId;
	}
	public void setLastMessageId(long lastMessageId) {
		this.lastMessageId = lastMessageId;
	}
	public boolean isMessageLimitReached() {
		return messageLimitReached;
	}
	public void setMessageLimitReached(boolean messageLimitReached) {
		this.messageLimitReached = messageLimitReached;
	}
	public PersonModel getOtherUser() {
		return otherUser;
	}
	public void setOtherUser(PersonModel otherUser) {
		this.otherUser = otherUser;
	}
	public boolean isClipsOnboarding() {
		return clipsOnboarding;
	}

	public void setClipsOnboarding(boolean clipsOnboarding) {
		this.clipsOnboarding = clipsOnboarding;
	}

	public boolean isClipsEnabled() {
		return clipsEnabled;
	}

	public void setClipsEnabled(boolean clipsEnabled) {
		this.clipsEnabled = clipsEnabled;
	}

	public boolean isFavorite() {
		return isFavorite;
	}

	public void setFavorite(boolean favorite) {
		isFavorite = favorite;
	}

	public ConversationDelayedMessageModel getDelayedMessageData() {
		return delayedMessageData;
	}

	public void setDelayedMessageData(ConversationDelayedMessageModel delayedMessageData) {
		this.delayedMessageData = delayedMessageData;
	}

	public ConversationContactWallModel getContactWall() {
		return contactWall;
	}

	public void setContactWall(ConversationContactWallModel contactWall) {
		this.contactWall = contactWall;
	}

	public ConversationIcebreakerModel getIcebreakerData() {
		return icebreakerData;
	}

	public void setIcebreakerData(ConversationIcebreakerModel icebreakerData) {
		this.icebreakerData = icebreakerData;
	}

	public boolean isArchived() {
		return isArchived;
	}

	public void setArchived(boolean archived) {
		isArchived = archived;
	}
}
