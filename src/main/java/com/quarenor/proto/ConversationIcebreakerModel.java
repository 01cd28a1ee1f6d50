/*
 * Holds icebreaker text as a header and subheader plus a pushToChat flag; Gson leaves the strings
 * null and the flag false when their keys are missing.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConversationIcebreakerModel implements Serializable {

    // -- Variables

    @Expose
    private String header;
    @Expose
    private String subheader;
    @Expose
    private boolean pushToChat;

    // -- Getters/setters

    public boolean isPushToChat() {
        return pushToChat;
    }

    public void setPushToChat(boolean pushToChat) {
        this.pushToChat = pushToChat;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubheader() {
        return subheader;
    }

    public void setSubheader(String subheader) {
        this.subheader = subheader;
    }
}
