/*
 * Mutable holder for a server address plus the last message id and the event and chat sequence
 * ids, all kept as strings; the connect use case hands one of these to the socket service.
 */
package com.quarenor.app;

public final class LoppyServer {

    private String server;
    private String lastmessageid;
    private String eventsequenceid;
    private String chatsequenceid;

    /**
     * Sets all four fields in one call. No argument is checked, so any of them may be null, and
     * the setters below can change each one afterwards.
     */
    public static LoppyServer newInstance(String server, String lastmessageid, String eventsequenceid, String chatsequenceid) {
        LoppyServer loppyServer = new LoppyServer();
        loppyServer.server = server;
        loppyServer.lastmessageid = lastmessageid;
        loppyServer.eventsequenceid = eventsequenceid;
        loppyServer.chatsequenceid = chatsequenceid;
        return loppyServer;
    }

    public String getChatsequenceid() {
        return chatsequenceid;
    }

    public void setChatsequenceid(String chatsequenceid) {
        this.chatsequenceid = chatsequenceid;
    }

    public String getEventsequenceid() {
        return eventsequenceid;
    }

    public void setEventsequenceid(String eventsequenceid) {
        this.eventsequenceid = eventsequenceid;
    }

    public String getLastmessageid() {
        return lastmessageid;
    }

    public void setLastmessageid(String lastmessageid) {
        this.lastmessageid = lastmessageid;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

}
