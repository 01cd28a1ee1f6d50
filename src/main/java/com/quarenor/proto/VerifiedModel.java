/*
 * Holds verification status: a photo, verified and pending flags, a date string and a map of flags
 * keyed by service name.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class VerifiedModel implements Serializable {
    @Expose
    private PhotoModel photo;
    /**
     * setVerified and setPending write isverified and ispending; the two flags are independent, so
     * both can be true at once.
     */
    @Expose
    private boolean isverified;
    @Expose
    private boolean ispending;
    @Expose
    private String date;
    /**
     * The map holds Boolean objects, so looking up an absent key, or a key stored with null,
     * returns null, and unboxing that to boolean throws a NullPointerException.
     */
    @Expose
    private Map<String, Boolean> services;

    public PhotoModel getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoModel photo) {
        this.photo = photo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Map<String, Boolean> getServices() {
        return services;
    }

    public void setServices(Map<String, Boolean> services) {
        this.services = services;
    }

    public boolean isverified() {
        return isverified;
    }

    public void setVerified(boolean verified) {
        isverified = verified;
    }

    public boolean ispending() {
        return ispending;
    }

    public void setPending(boolean pending) {
        ispending = pending;
    }
}
