package com.quarenor.app;

/**
 * Outcome of a call that reports success and, on failure, a reason.
 */
public class SuccessReason {

    private boolean success;

    /**
     * Why the call failed
     */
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
