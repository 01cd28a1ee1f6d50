/*
 * Holds an integer state and an UpsellVO, each with a plain getter and setter and no other logic.
 */
package com.quarenor.net.api.structure;

import com.quarenor.net.api.structure.search.UpsellVO;

public class AddSpotlightResponseVO {
    private int state;
    private UpsellVO upsell;

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public UpsellVO getUpsell() {
        return upsell;
    }

    public void setUpsell(final UpsellVO upsell) {
        this.upsell = upsell;
    }
}
