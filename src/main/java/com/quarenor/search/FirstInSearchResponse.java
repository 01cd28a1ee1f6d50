/*
 * Serializable holder for a first-in-search result: an integer state plus an Upsell and a
 * FisSearchCard, read and written through plain accessors that do no checking, so unset state
 * reads as 0.
 */
package com.quarenor.search;

import java.io.Serializable;

public class FirstInSearchResponse implements Serializable {


    private int state;

    private Upsell upsell;

    private FisSearchCard card;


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

    public FisSearchCard getCard() {
        return card;
    }

    public void setCard(FisSearchCard card) {
        this.card = card;
    }
}
