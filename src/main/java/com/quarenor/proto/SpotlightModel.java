/*
 * Groups spotlight entries into two arrays, usersNew and users, which Gson fills from a response.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SpotlightModel implements Serializable {

    /**
     * Either array is null if its key is missing, and the getters return the arrays themselves.
     */
    @Expose
    private SpotlightItemModel[] usersNew;
    @Expose
    private SpotlightItemModel[] users;

    public SpotlightItemModel[] getUsersNew() {
        return usersNew;
    }

    public void setUsersNew(SpotlightItemModel[] usersNew) {
        this.usersNew = usersNew;
    }

    public SpotlightItemModel[] getUsers() {
        return users;
    }

    public void setUsers(SpotlightItemModel[] users) {
        this.users = users;
    }

}
