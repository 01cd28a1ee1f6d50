package com.quarenor.net.api.structure;

/**
 * Response that only reports whether the call succeeded.
 */
public class GenericResponseVO {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
