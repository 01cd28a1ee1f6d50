package com.quarenor.people;

/**
 * Result of blocking or unblocking a user, with the new relation flags towards that user.
 */
public class BlockAttempt {

    private boolean success;
    private int userid;
    private String[] relation;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String[] getRelation() {
        return relation;
    }

    public void setRelation(String[] relation) {
        this.relation = relation;
    }
}
