/*
 * Holds a status string, a needs-to-pay flag and an int waiting time left, with plain accessors
 * and Serializable support.
 */
package com.quarenor.net.api.structure;

import java.io.Serializable;

public class MessageBombActiveVO implements Serializable {

    private String messagebombStatus;
    private boolean messagebombNeedsToPay;
    private int messagebombWaitingTimeLeft;

    /**
     * The no-argument constructor sets nothing, so the status starts null, the pay flag false and
     * the waiting time 0 until the setters run.
     */
    public MessageBombActiveVO() {

    }

    public String getMessagebombStatus() {
        return messagebombStatus;
    }

    public void setMessagebombStatus(String messagebombStatus) {
        this.messagebombStatus = messagebombStatus;
    }

    public boolean isMessagebombNeedsToPay() {
        return messagebombNeedsToPay;
    }

    public void setMessagebombNeedsToPay(boolean messagebombNeedsToPay) {
        this.messagebombNeedsToPay = messagebombNeedsToPay;
    }

    public int getMessagebombWaitingTimeLeft() {
        return messagebombWaitingTimeLeft;
    }

    public void setMessagebombWaitingTimeLeft(int messagebombWaitingTimeLeft) {
        this.messagebombWaitingTimeLeft = messagebombWaitingTimeLeft;
    }
}
