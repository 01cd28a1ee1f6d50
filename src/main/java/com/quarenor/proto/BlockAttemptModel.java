/*
 * Gson-mapped result of a block attempt: a success flag, the resulting relation as an array of
 * strings, and the numeric user id it applies to.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BlockAttemptModel implements Serializable {

    @Expose
    private boolean success;
    /**
     * An array of strings, not a single value; null when the server omits it.
     */
    @Expose
    private String[] relation;
    /**
     * Lower-case userid, an int, unlike the string ids in the boost models.
     */
    @Expose
    private int userid;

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

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
