/*
 * Reports the result of a message bomb purchase attempt: a success flag with a reason string, an
 * int state beside a string status, the time left as an int, and whether a paywall was shown, all
 * read by Gson from JSON.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MessageBombBuyAttemptModel implements Serializable {

    @Expose
    private boolean success;

    @Expose
    private String reason;

    /**
     * State and status are separate fields that nothing here keeps in step; a missing state reads
     * as 0 and a missing status as null.
     */
    @Expose
    private int state;

    @Expose
    private String status;

    @Expose
    private int messageBombTimeLeft;

    @Expose
    private boolean showedPaywall;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMessageBombTimeLeft() {
        return messageBombTimeLeft;
    }

    public void setMessageBombTimeLeft(int messageBombTimeLeft) {
        this.messageBombTimeLeft = messageBombTimeLeft;
    }

    public boolean isShowedPaywall() {
        return showedPaywall;
    }

    public void setShowedPaywall(boolean showedPaywall) {
        this.showedPaywall = showedPaywall;
    }
}
