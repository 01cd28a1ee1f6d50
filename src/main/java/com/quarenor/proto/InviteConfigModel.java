/*
 * Holds an invite setup reply: a success flag plus url, toEmail, bccEmail, subject and message
 * strings, all read from JSON by Gson through @Expose. No accessor validates or combines them, so
 * a caller building the invite must handle null strings, which is what an absent key leaves, and
 * success reads as false when its key is missing.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InviteConfigModel implements Serializable {

    @Expose
    private boolean success;

    @Expose
    private String url;

    @Expose
    private String toEmail;

    @Expose
    private String bccEmail;

    @Expose
    private String subject;

    @Expose
    private String message;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getToEmail() {
        return toEmail;
    }

    public void setToEmail(String toEmail) {
        this.toEmail = toEmail;
    }

    public String getBccEmail() {
        return bccEmail;
    }

    public void setBccEmail(String bccEmail) {
        this.bccEmail = bccEmail;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
