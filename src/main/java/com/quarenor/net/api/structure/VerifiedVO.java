package com.quarenor.net.api.structure;

import java.io.Serializable;
import java.util.Map;

/**
 * Verification state of a user. The JSON keys are "isverified" and "ispending".
 */
public class VerifiedVO implements Serializable {

    private PhotoVO photo;
    private boolean isverified;
    private boolean ispending;
    private String date;

    /**
     * Verification state per service.
     */
    private Map<String, Boolean> services;

    public PhotoVO getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoVO photo) {
        this.photo = photo;
    }

    public boolean isverified() {
        return isverified;
    }

    public void setVerified(boolean isverified) {
        this.isverified = isverified;
    }

    public boolean ispending() {
        return ispending;
    }

    public void setPending(boolean ispending) {
        this.ispending = ispending;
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
}
