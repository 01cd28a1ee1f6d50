/*
 * Holds a success flag, a user id and a relation string array with getters only; since nothing
 * sets the private fields, they are filled only through reflection.
 */
package com.quarenor.net.api.structure;

public class BlockResponseVO {
    private boolean success;
    private int userid;
    private String[] relation;

    public boolean isSuccess() {
        return success;
    }

    public int getUserid() {
        return userid;
    }

    public String[] getRelation() {
        return relation;
    }
}
