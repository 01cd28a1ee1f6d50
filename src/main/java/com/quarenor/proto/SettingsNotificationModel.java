/*
 * Represents one notification setting row with three integer ids, a translation text, a selected
 * flag and a string value, as a bean that Gson fills.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SettingsNotificationModel implements Serializable {

    @Expose
    private int id;
    @Expose
    private int mailid;
    /**
     * id, mailid and notificationid are separate ints with no link enforced between them, and each
     * is 0 when its key is missing.
     */
    @Expose
    private int notificationid;
    @Expose
    private String translation;
    @Expose
    private boolean selected;
    /**
     * value is kept as a String even beside the boolean selected; no conversion between the two
     * happens here.
     */
    @Expose
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMailid() {
        return mailid;
    }

    public void setMailid(int mailid) {
        this.mailid = mailid;
    }

    public int getNotificationid() {
        return notificationid;
    }

    public void setNotificationid(int notificationid) {
        this.notificationid = notificationid;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
