package com.quarenor.net.api.structure;

/**
 * Response of super liking a user.
 */
public class ResponseSuperLikeVO {

    private boolean success;
    private String[] relation;

    /**
     * Numeric state sent as text.
     */
    private String state;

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
