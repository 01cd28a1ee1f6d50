/*
 * Holds a conversation's contact-wall details: a hide flag, combined message text, a notification
 * message, the last message time and type and wall strings, each with a plain getter and setter.
 * Because the class is Serializable, Java serialization of an instance with a non-null
 * notification also requires MessageVO to be Serializable.
 */
package com.quarenor.net.api.structure;

import java.io.Serializable;

public class ConversationContactWallVO implements Serializable {
    private boolean autoHideUsers;
    private String messagesCombined;
    private MessageVO notification;
    /**
     * Kept as a string; nothing here parses or validates the time.
     */
    private String lastMessageTime;
    private String type;
    private String wall;

    public String getWall() {
        return wall;
    }

    public void setWall(final String wall) {
        this.wall = wall;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getMessagesCombined() {
        return messagesCombined;
    }

    public void setMessagesCombined(final String messagesCombined) {
        this.messagesCombined = messagesCombined;
    }

    public MessageVO getNotification() {
        return notification;
    }

    public void setNotification(final MessageVO notification) {
        this.notification = notification;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(final String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public boolean isAutoHideUsers() {
        return autoHideUsers;
    }

    public void setAutoHideUsers(final boolean autoHideUsers) {
        this.autoHideUsers = autoHideUsers;
    }
}
