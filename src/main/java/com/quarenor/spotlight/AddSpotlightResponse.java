/*
 * Serializable holder for a spotlight purchase outcome: an integer state, which AddSpotlightAction
 * compares against 3, and an Upsell.
 */
package com.quarenor.spotlight;

import com.quarenor.search.Upsell;

import java.io.Serializable;

public class AddSpotlightResponse implements Serializable{

    private int state;

    private Upsell upsell;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Upsell getUpsell() {
        return upsell;
    }

    public void setUpsell(Upsell upsell) {
        this.upsell = upsell;
    }
}
