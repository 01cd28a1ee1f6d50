package com.quarenor.net.api.structure;

/**
 * Response that reports success and, on failure, a reason.
 */
public class ResponseSuccessVO {

    private boolean success;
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
