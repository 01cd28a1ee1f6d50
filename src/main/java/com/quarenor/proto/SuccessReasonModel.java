/*
 * Carries a success flag with a reason string; if either key is missing, success reads as false
 * and reason as null, so code using reason must allow for null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SuccessReasonModel implements Serializable {
    @Expose
    private boolean success;
    @Expose
    private String reason;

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
}
