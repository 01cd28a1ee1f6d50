/*
 * Holds four independent boolean flags, filled by Gson through @Expose and read through
 * is-prefixed getters.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SocialProfileOpenConversationResponseModel implements Serializable {

    /**
     * Because the fields start with has, the getters come out with isHas names, but Gson matches
     * JSON keys to the field names, so the keys are hasRemovedConversation and so on. Any flag
     * absent from the JSON reads false.
     */
    @Expose
    private boolean hasRemovedConversation;
    @Expose
    private boolean hasArchivedConversation;
    @Expose
    private boolean hasFavoredUser;
    @Expose
    private boolean hasSendMessage;

    public boolean isHasRemovedConversation() {
        return hasRemovedConversation;
    }

    public void setHasRemovedConversation(boolean hasRemovedConversation) {
        this.hasRemovedConversation = hasRemovedConversation;
    }

    public boolean isHasArchivedConversation() {
        return hasArchivedConversation;
    }

    public void setHasArchivedConversation(boolean hasArchivedConversation) {
        this.hasArchivedConversation = hasArchivedConversation;
    }

    public boolean isHasFavoredUser() {
        return hasFavoredUser;
    }

    public void setHasFavoredUser(boolean hasFavoredUser) {
        this.hasFavoredUser = hasFavoredUser;
    }

    public boolean isHasSendMessage() {
        return hasSendMessage;
    }

    public void setHasSendMessage(boolean hasSendMessage) {
        this.hasSendMessage = hasSendMessage;
    }

}
