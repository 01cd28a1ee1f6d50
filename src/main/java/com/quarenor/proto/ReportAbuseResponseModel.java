package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Result of reporting a user, with the new relation flags towards that user.
 */
public class ReportAbuseResponseModel implements Serializable {

    @Expose
    private int userid;

    @Expose
    private boolean success;

    @Expose
    private String[] relation;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String[] getRelation() {
        return relation;
    }

    public void setRelation(String[] relation) {
        this.relation = relation;
    }
}
