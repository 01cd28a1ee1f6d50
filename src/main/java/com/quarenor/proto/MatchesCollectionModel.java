/*
 * Holds two PersonModel arrays, active and expiring, filled from JSON by Gson; the getters return
 * the stored arrays themselves, and either stays null when its key is absent.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MatchesCollectionModel implements Serializable {

    @Expose
    private PersonModel[] active;

    @Expose
    private PersonModel[] expiring;

    public PersonModel[] getActive() {
        return active;
    }

    public void setActive(PersonModel[] active) {
        this.active = active;
    }

    public PersonModel[] getExpiring() {
        return expiring;
    }

    public void setExpiring(PersonModel[] expiring) {
        this.expiring = expiring;
    }
}
