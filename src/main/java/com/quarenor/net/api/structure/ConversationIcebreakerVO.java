package com.quarenor.net.api.structure;

import java.io.Serializable;

/**
 * Icebreaker texts shown in an empty conversation. Serializable because the conversation that
 * holds it is.
 */
public class ConversationIcebreakerVO implements Serializable {

    private String header;
    private String subheader;
    private boolean pushToChat;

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

    public boolean isPushToChat() {
        return pushToChat;
    }

    public void setPushToChat(boolean pushToChat) {
        this.pushToChat = pushToChat;
    }
}
