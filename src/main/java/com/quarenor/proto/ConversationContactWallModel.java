/*
 * Gson model for a conversation contact wall: wall and type strings, a combined-messages string,
 * one ConversationMessageModel notification, a last message time and an auto-hide flag. Only
 * values are stored; notification may be null and autoHideUsers defaults to false.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConversationContactWallModel implements Serializable {
    // -- Variables

    @Expose
    private String wall;
    @Expose
    private String type;
    @Expose
    private String messagesCombined;
    @Expose
    private ConversationMessageModel notification;
    /**
     * The time is kept as a string, so sorting walls by it compares text unless callers parse it
     * first.
     */
    @Expose
    private String lastMessageTime;
    @Expose
    private boolean autoHideUsers;

    // -- Getters/setters

    public String getWall() {
        return wall;
    }

    public void setWall(String wall) {
        this.wall = wall;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessagesCombined() {
        return messagesCombined;
    }

    public void setMessagesCombined(String messagesCombined) {
        this.messagesCombined = messagesCombined;
    }

    public ConversationMessageModel getNotification() {
        return notification;
    }

    public void setNotification(ConversationMessageModel notification) {
        this.notification = notification;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public boolean isAutoHideUsers() {
        return autoHideUsers;
    }

    public void setAutoHideUsers(boolean autoHideUsers) {
        this.autoHideUsers = autoHideUsers;
    }

}
