/*
 * Holds one conversation: the other participant, its messages, unread counts for each side,
 * creation and last-send values, the last message id and several flags. It also carries nested
 * delayed-message, contact-wall and icebreaker objects. Every field has a plain getter and setter
 * that stores or returns the reference itself, with no checks or copying.
 */
package com.quarenor.net.api.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConversationVO implements Serializable {
    /**
     * A fixed stream ID for Java serialization; changing it makes previously serialized instances
     * fail with InvalidClassException. Serializing this object also serializes every non-null
     * nested object, so each of their classes must be Serializable as well.
     */
    private static final long serialVersionUID = 4201344160938177794L;
    /**
     * Gson reads and writes this field under the key "otherUser" instead of the field name other.
     */
    @SerializedName("otherUser") private PersonVO other;
    private MessageVO[] messages;
    private int myUnread;
    private int otherUnread;
    private long createdAt;
    private long lastSendAt;
    private ConversationDelayedMessageVO delayedMessageData;
    private long lastMessageId;
    private boolean messageLimitReached;
    private ConversationContactWallVO contactWall;
    /**
     * Like isArchived below, the field keeps the is prefix, so default name-based binding uses the
     * key isFavorite while the setter is setFavorite.
     */
    private boolean isFavorite;
    private boolean clipsEnabled;
    private boolean clipsOnboarding;
    private ConversationIcebreakerVO icebreakerData;
    private boolean isArchived;

    public boolean isClipsOnboarding() {
        return this.clipsOnboarding;
    }

    public void setClipsOnboarding(boolean clipsOnboarding) {
        this.clipsOnboarding = clipsOnboarding;
    }

    public boolean isClipsEnabled() {
        return this.clipsEnabled;
    }

    public void setClipsEnabled(boolean clipsEnabled) {
        this.clipsEnabled = clipsEnabled;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(final boolean favorite) {
        isFavorite = favorite;
    }

    public ConversationDelayedMessageVO getDelayedMessageData() {
        return delayedMessageData;
    }

    public void setDelayedMessageData(final ConversationDelayedMessageVO delayedMessageData) {
        this.delayedMessageData = delayedMessageData;
    }

    public PersonVO getOther() {
        return other;
    }

    public void setOther(final PersonVO other) {
        this.other = other;
    }

    /**
     * Returns the stored array itself, so writing into it changes this conversation's messages;
     * setMessages likewise keeps the caller's array.
     */
    public MessageVO[] getMessages() {
        return messages;
    }

    public void setMessages(final MessageVO[] messages) {
        this.messages = messages;
    }

    public int getMyUnread() {
        return myUnread;
    }

    public void setMyUnread(final int myUnread) {
        this.myUnread = myUnread;
    }

    public int getOtherUnread() {
        return otherUnread;
    }

    public void setOtherUnread(final int otherUnread) {
        this.otherUnread = otherUnread;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final long createdAt) {
        this.createdAt = createdAt;
    }

    public long getLastSendAt() {
        return lastSendAt;
    }

    public void setLastSendAt(final long lastSendAt) {
        this.lastSendAt = lastSendAt;
    }

    public long getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(final long lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public boolean isMessageLimitReached() {
        return messageLimitReached;
    }

    public void setMessageLimitReached(final boolean messageLimitReached) {
        this.messageLimitReached = messageLimitReached;
    }

    public ConversationContactWallVO getContactWall() {
        return contactWall;
    }

    public void setContactWall(final ConversationContactWallVO contactWall) {
        this.contactWall = contactWall;
    }

    public ConversationIcebreakerVO getIcebreakerData() {
        return icebreakerData;
    }

    public void setIcebreakerData(final ConversationIcebreakerVO icebreakerData) {
        this.icebreakerData = icebreakerData;
    }

    public boolean isArchived() {
        return isArchived;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }
}
