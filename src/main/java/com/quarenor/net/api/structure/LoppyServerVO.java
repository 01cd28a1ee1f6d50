package com.quarenor.net.api.structure;

/**
 * Address of the live server and the sequence ids to resume from. The ids arrive as text.
 */
public class LoppyServerVO {

    private String server;
    private String lastmessageid;
    private String eventsequenceid;
    private String chatsequenceid;

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getLastmessageid() {
        return lastmessageid;
    }

    public void setLastmessageid(String lastmessageid) {
        this.lastmessageid = lastmessageid;
    }

    public String getEventsequenceid() {
        return eventsequenceid;
    }

    public void setEventsequenceid(String eventsequenceid) {
        this.eventsequenceid = eventsequenceid;
    }

    public String getChatsequenceid() {
        return chatsequenceid;
    }

    public void setChatsequenceid(String chatsequenceid) {
        this.chatsequenceid = chatsequenceid;
    }
}
