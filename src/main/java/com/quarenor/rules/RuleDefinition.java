package com.quarenor.rules;

import java.io.Serializable;

/**
 * Holds the instructions for the client to know how actions must be resolved.
 * 'Rule' is the name given to a defined set of business actions that result in a predefined outcome for the client.
 * A 'Rule' definition is an instance of this class.
 */
public final class RuleDefinition implements Serializable {
    public static String TYPE_NONE = "none";
    public static String TYPE_UNLIMITED = "unlimited";
    public static String TYPE_CREDITS = "credits";
    public static String TYPE_DIALOG = "dialog";
    public static String TYPE_PHOTOUPLOAD = "photoupload";
    public static String TYPE_PRODUCT = "product";
    public static String TYPE_BLOCKING_OVERLAY = "blockingoverlay";
    public static String TYPE_UNLIMITED_VIP = "vip";

    private final String name;
    private final String type;
    private final RuleOptions options;

    /**
     * Private, so instances come only from the static factories below; options may be null.
     */
    private RuleDefinition(String name, String type, RuleOptions options) {
        this.name = name;
        this.type = type;
        this.options = options;
    }

    public static RuleDefinition newInstance(String name, String type, RuleOptions options) {
        return new RuleDefinition(name, type, options);
    }

    /**
     * Placeholder definition with type TYPE_NONE and null options, so callers must check
     * getOptions() for null before reading it.
     */
    static RuleDefinition newNoneInstance() {
        return new RuleDefinition("internal_null_rule", TYPE_NONE, null);
    }

    /**
     * Built locally rather than parsed, and always named "internal_rule", so the name alone does
     * not tell two such definitions apart.
     */
    public static RuleDefinition newCreditsInstance(String trigger, int productid, long itemid) {
        return new RuleDefinition("internal_rule", TYPE_CREDITS, RuleOptions.newProductInstance(trigger, productid, itemid));
    }

    public static RuleDefinition newProductInstance(String trigger, int productid) {
        // Same as newCreditsInstance except the type is TYPE_PRODUCT and itemid is always -1L.
        return new RuleDefinition("internal_rule", TYPE_PRODUCT, RuleOptions.newProductInstance(trigger, productid, -1L));
    }

    public String getName() {
        return name;
    }

    public RuleOptions getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }
}
