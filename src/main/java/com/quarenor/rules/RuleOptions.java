/*
 * Carries the settings of a rule definition: display text, trigger, icon, buttons, and product and
 * item ids. Within this class only newProductInstance and setIcon assign fields, so an instance
 * made by newProductInstance has null title, body, icon and buttons.
 */
package com.quarenor.rules;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Options of a {@link RuleDefinition}, such as the dialog content, buttons, icon and product.
 */
public final class RuleOptions implements Serializable {
    public static String ICON_UNLIMITED = "unlimited";
    public static String ICON_UNLIMITED_VIP = "unlimitedvip";
    public static String ICON_CREDITS = "credits";

    private String title;
    private String body;
    private String trigger;
    private String icon;
    private ArrayList<RuleButton> buttons;
    private int productid;
    private long itemid;

    private RuleOptions() {
    }

    /**
     * RuleDefinition.newProductInstance passes -1L as itemid, while newCreditsInstance passes the
     * caller's item id.
     */
    static RuleOptions newProductInstance(String trigger, int productid, long itemid) {
        RuleOptions options = new RuleOptions();
        options.trigger = trigger;
        options.productid = productid;
        options.itemid = itemid;
        return options;
    }

    /**
     * The comparison is null-safe, exact and case-sensitive; a null icon yields false.
     */
    public boolean hasCreditsIcon() {
        return (icon != null) && icon.equals(ICON_CREDITS);
    }

    public boolean hasUnlimitedIcon() {
        return (icon != null) && icon.equals(ICON_UNLIMITED);
    }

    public boolean hasUnlimitedVipIcon() {
        return (icon != null) && icon.equals(ICON_UNLIMITED_VIP);
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public ArrayList<RuleButton> getButtons() {
        return buttons;
    }

    public int getProductid() {
        return productid;
    }

    public long getItemid() {
        return itemid;
    }
}
