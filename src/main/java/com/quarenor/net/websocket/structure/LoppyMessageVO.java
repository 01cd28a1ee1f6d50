package com.quarenor.net.websocket.structure;

import java.util.HashMap;

/**
 * The VO for the LoppyMessage structure
 */
public class LoppyMessageVO {

    /**
     * Filled by Gson from the JSON object of the same name; stays null when that key is absent.
     */
    private HashMap<String, LoppyChatVO> chat;

    private HashMap<String, LoppyEventVO> event;

    /**
     * @return The chat
     */
    public HashMap<String, LoppyChatVO> getChat() {
        // Returns the stored map itself, not a copy, and may return null.
        return chat;
    }

    /**
     * @param chat The chat
     */
    public void setChat(HashMap<String, LoppyChatVO> chat) {
        this.chat = chat;
    }

    /**
     * @return The event
     */
    public HashMap<String, LoppyEventVO> getEvent() {
        return event;
    }

    /**
     * @param event The event
     */
    public void setEvent(HashMap<String, LoppyEventVO> event) {
        this.event = event;
    }
}
