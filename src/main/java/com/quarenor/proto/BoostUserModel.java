/*
 * Pairs an avatar string with an integer user id as one entry of the array in
 * BoostFetchResponseModel; a missing userId in the JSON leaves it 0.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BoostUserModel implements Serializable {

    // -- Variables

    @Expose
    private String avatar;
    @Expose
    private int userId;

    // -- Getters/setters

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
