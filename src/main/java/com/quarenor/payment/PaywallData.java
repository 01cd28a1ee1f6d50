/*
 * Serializable settings for opening a paywall page: a product id, product-kind flags, a main URL
 * and a perks URL, plus a flag that picks which URL to use. Every field starts at its Java default
 * and is filled through setters. The exception is usePerksUrl, which has no setter and is set only
 * by generateForPerks.
 */
package com.quarenor.payment;

import java.io.Serializable;

public class PaywallData implements Serializable {
    private boolean usePerksUrl;
    private int     productid;
    private boolean isPremium;
    private boolean isCredits;
    private boolean isProduct;
    private String  url;
    private String  perksUrl;

    private boolean isPremiumVip;

    /**
     * Copies every other field of the given instance into a new one whose usePerksUrl is true, and
     * leaves the original unchanged; the URL strings are shared references. A null original throws
     * NullPointerException.
     */
    public static PaywallData generateForPerks(PaywallData original) {
        PaywallData data = new PaywallData();
        data.usePerksUrl = true;
        data.url = original.url;
        data.perksUrl = original.perksUrl;
        data.productid = original.productid;
        data.isPremium = original.isPremium;
        data.isCredits = original.isCredits;
        data.isProduct = original.isProduct;
        data.setPremiumVip(original.isPremiumVip());
        return data;
    }

    public boolean isUsePerksUrl() {
        return usePerksUrl;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public boolean isCredits() {
        return isCredits;
    }

    public void setCredits(boolean credits) {
        isCredits = credits;
    }

    public boolean isProduct() {
        return isProduct;
    }

    public void setProduct(boolean product) {
        isProduct = product;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPerksUrl() {
        return perksUrl;
    }

    public void setPerksUrl(String perksUrl) {
        this.perksUrl = perksUrl;
    }

    public boolean isPremiumVip() {
        return isPremiumVip;
    }

    public void setPremiumVip(final boolean premiumVip) {
        isPremiumVip = premiumVip;
    }
}
