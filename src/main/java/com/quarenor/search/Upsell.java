/*
 * Serializable holder for an upsell offer: an alias price point, a native price point and a flag,
 * set and read through plain accessors with no validation.
 */
package com.quarenor.search;

import com.quarenor.product.ProductPricepoint;

import java.io.Serializable;

public class Upsell implements Serializable {
    private ProductPricepoint aliasPricepoint;
    private ProductPricepoint nativePricepoint;
    /**
     * Set independently of aliasPricepoint; nothing here ties the flag to that field being
     * non-null.
     */
    private boolean           hasAlias;

    public ProductPricepoint getAliasPricepoint() {
        return aliasPricepoint;
    }

    public void setAliasPricepoint(final ProductPricepoint aliasPricepoint) {
        this.aliasPricepoint = aliasPricepoint;
    }

    public ProductPricepoint getNativePricepoint() {
        return nativePricepoint;
    }

    public void setNativePricepoint(final ProductPricepoint nativePricepoint) {
        this.nativePricepoint = nativePricepoint;
    }

    public boolean isHasAlias() {
        return hasAlias;
    }

    public void setHasAlias(final boolean hasAlias) {
        this.hasAlias = hasAlias;
    }
}
