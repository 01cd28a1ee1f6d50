/*
 * Pairs the hasMoreConversations flag with an untyped inbox value. When parsed by Gson, inbox
 * becomes a map, list or primitive wrapper rather than an InboxModel, unless it is converted
 * separately.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InboxResponseModel implements Serializable {
    @Expose
    private boolean hasMoreConversations;
    public boolean isHasMoreConversations() { return this.hasMoreConversations; }
    public void setHasMoreConversations(boolean hasMoreConversations) { this.hasMoreConversations = hasMoreConversations; }

    @Expose
    private Object inbox;
    public Object getInbox() { return this.inbox; }
    public void setInbox(Object inbox) { this.inbox = inbox; }
}
