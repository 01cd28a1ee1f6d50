/*
 * Wraps a single success flag; an absent key leaves it false, which reads the same as an explicit
 * failure.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SuccessModel implements Serializable {
    @Expose
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
