package com.quarenor.proto;

/**
 * Kind of paywall a generic paywall request opens. getValue is the paywall type code put in its
 * url: 0 premium, 1 credits, 2 product.
 */
public enum GenericPaywallRequestTypeEnum {
    GENERIC_PAYWALL_REQUEST_PREMIUM("GENERIC_PAYWALL_REQUEST_PREMIUM", 0),
    GENERIC_PAYWALL_REQUEST_CREDITS("GENERIC_PAYWALL_REQUEST_CREDITS", 1),
    GENERIC_PAYWALL_REQUEST_PRODUCT("GENERIC_PAYWALL_REQUEST_PRODUCT", 2);

    private final int value;
    private final String name;

    GenericPaywallRequestTypeEnum(String name, int value) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Removes the prefix from value names
     */
    public String getNameWithoutPrefix() {
        return name.replaceAll("^\\w+_", "");
    }
}
