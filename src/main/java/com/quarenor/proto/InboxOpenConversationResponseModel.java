/*
 * Reports four independent booleans: hasRemovedConversation, hasArchivedConversation,
 * hasFavoredUser and hasSendMessage. Each defaults to false when the JSON omits its key, so
 * callers cannot tell a missing key from an explicit false.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InboxOpenConversationResponseModel implements Serializable {
    @Expose
    private boolean hasRemovedConversation;
    public boolean isHasRemovedConversation() { return this.hasRemovedConversation; }
    public void setHasRemovedConversation(boolean hasRemovedConversation) { this.hasRemovedConversation = hasRemovedConversation; }

    @Expose
    private boolean hasArchivedConversation;
    public boolean isHasArchivedConversation() { return this.hasArchivedConversation; }
    public void setHasArchivedConversation(boolean hasArchivedConversation) { this.hasArchivedConversation = hasArchivedConversation; }

    @Expose
    private boolean hasFavoredUser;
    public boolean isHasFavoredUser() { return this.hasFavoredUser; }
    public void setHasFavoredUser(boolean hasFavoredUser) { this.hasFavoredUser = hasFavoredUser; }

    /**
     * The field keeps the name hasSendMessage as written, and by default Gson expects that exact
     * key.
     */
    @Expose
    private boolean hasSendMessage;
    public boolean isHasSendMessage() { return this.hasSendMessage; }
    public void setHasSendMessage(boolean hasSendMessage) { this.hasSendMessage = hasSendMessage; }
}
