/*
 * Holds a success flag and an optional reason string. reason stays null when the response omits
 * it, and nothing ties its presence to success being false.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericApiSuccessResponseModel implements Serializable {
    @Expose
    private boolean success;
    public boolean isSuccess() { return this.success; }
    public void setSuccess(boolean success) { this.success = success; }

    @Expose
    private String reason;
    public String getReason() { return this.reason; }
    public void setReason(String reason) { this.reason = reason; }
}
