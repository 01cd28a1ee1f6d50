/*
 * Serializable pair of PersonModel lists, expiring and active, with each list marked @Expose so
 * Gson includes it when unexposed fields are excluded. The getters return the stored list
 * references, which stay null until set.
 */
package com.quarenor.user;

import com.google.gson.annotations.Expose;
import com.quarenor.proto.PersonModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model holding the active and expiring matches
 */
public class MatchesResponse implements Serializable {

    @Expose
    private ArrayList<PersonModel> expiring;

    public ArrayList<PersonModel> getExpiring() {
        return expiring;
    }

    public void setExpiring(ArrayList<PersonModel> expiring) {
        this.expiring = expiring;
    }

    public ArrayList<PersonModel> getActive() {
        return active;
    }

    public void setActive(ArrayList<PersonModel> active) {
        this.active = active;
    }

    @Expose
    private ArrayList<PersonModel> active;
}
