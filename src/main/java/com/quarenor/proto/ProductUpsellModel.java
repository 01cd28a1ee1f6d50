/*
 * Holds two ProductPricepointModel offers, one under alias and one under native, plus a hasAlias
 * flag.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductUpsellModel implements Serializable {
    @Expose
    private ProductPricepointModel aliasPricepoint;
    @Expose
    private ProductPricepointModel nativePricepoint;
    /**
     * hasAlias is decoded independently of aliasPricepoint, so it can be true while the pricepoint
     * is null, or false while one is present; callers that read the alias offer check both.
     */
    @Expose
    private boolean hasAlias;


    public ProductPricepointModel getAliasPricepoint() {
        return aliasPricepoint;
    }

    public void setAliasPricepoint(ProductPricepointModel aliasPricepoint) {
        this.aliasPricepoint = aliasPricepoint;
    }

    public ProductPricepointModel getNativePricepoint() {
        return nativePricepoint;
    }

    public void setNativePricepoint(ProductPricepointModel nativePricepoint) {
        this.nativePricepoint = nativePricepoint;
    }

    public boolean isHasAlias() {
        return hasAlias;
    }

    public void setHasAlias(boolean hasAlias) {
        this.hasAlias = hasAlias;
    }

}
