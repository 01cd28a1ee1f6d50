/*
 * Serializable holder for a daily first-in-search init result, with the same state and Upsell
 * fields as FirstInSearchResponse.
 */
package com.quarenor.search;

import java.io.Serializable;

public class FisDailyInitResponse implements Serializable {


    private int state;

    private Upsell upsell;

    /**
     * Holds FisSearchCardData directly, where FirstInSearchResponse holds a FisSearchCard.
     */
    private FisSearchCardData fisSearchCardData;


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

    public FisSearchCardData getFisSearchCardData() {
        return fisSearchCardData;
    }

    public void setFisSearchCardData(FisSearchCardData fisSearchCardData) {
        this.fisSearchCardData = fisSearchCardData;
    }
}
