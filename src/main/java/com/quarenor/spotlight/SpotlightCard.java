package com.quarenor.spotlight;

import com.quarenor.proto.PersonModel;

import java.io.Serializable;

/**
 * A person shown in the spotlight, with the id of the spotlight slot.
 */
public class SpotlightCard implements Serializable {

    private PersonModel user;
    private int spotlightId;

    public PersonModel getUser() {
        return user;
    }

    public void setUser(PersonModel user) {
        this.user = user;
    }

    public int getSpotlightId() {
        return spotlightId;
    }

    public void setSpotlightId(int spotlightId) {
        this.spotlightId = spotlightId;
    }
}
