package com.quarenor.net.api.structure;

/**
 * Response of buying a message bomb.
 */
public class MessageBombResponseVO {

    private boolean success;
    private String reason;
    private String status;
    private int messageBombTimeLeft;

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
}
