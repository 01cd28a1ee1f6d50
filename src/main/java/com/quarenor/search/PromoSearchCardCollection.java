/*
 * Serializable wrapper for a list of promo card data, which SearchCard carries as the payload of
 * PROMO and PROMO_BIG cards.
 */
package com.quarenor.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromoSearchCardCollection implements Serializable {

    private List<PromoSearchCardData> promos;

    /**
     * Starts with an empty list, so getPromos() is non-null unless setPromos is given null.
     */
    public PromoSearchCardCollection() {
        promos = new ArrayList<>();
    }

    public List<PromoSearchCardData> getPromos() {
        return promos;
    }

    public void setPromos(List<PromoSearchCardData> promos) {
        this.promos = promos;
    }


}
