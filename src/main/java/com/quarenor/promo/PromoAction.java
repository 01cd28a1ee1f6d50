/*
 * Holds three string constants for promo states: view, claimed and discard.
 */
package com.quarenor.promo;

public class PromoAction {
    public static final String VIEW = "promoview";
    public static final String CLAIMED = "promoclaimed";
    public static final String DISCARD = "promodiscard";
}
