package com.quarenor.net.api.structure;

import java.util.ArrayList;

/**
 * Response of reporting a user: the reported user and the new relation flags.
 */
public class ReportAbuseResponseVO {

    private int userid;
    private boolean success;
    private ArrayList<String> relation;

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

    public ArrayList<String> getRelation() {
        return relation;
    }

    public void setRelation(ArrayList<String> relation) {
        this.relation = relation;
    }
}
