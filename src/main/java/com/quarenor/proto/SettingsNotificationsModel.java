/*
 * Wraps the array of notification setting rows that Gson reads from a response.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SettingsNotificationsModel implements Serializable {

    @Expose
    private SettingsNotificationModel[] notifications;

    /**
     * Returns the stored array itself, so edits to its elements change this model.
     */
    public SettingsNotificationModel[] getNotifications() {
        return notifications;
    }

    public void setNotifications(SettingsNotificationModel[] notifications) {
        this.notifications = notifications;
    }

}
