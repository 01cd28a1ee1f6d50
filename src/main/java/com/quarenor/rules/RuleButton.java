/*
 * Serializable button description for a rule, holding its label copy, a type string, an action
 * string and extra data. The predicate methods compare type or action with fixed constants,
 * ignoring case, and return false when the field is null; for example, an action of SCHEME makes
 * isSchemeAction true. Only setCopy changes a field after creation.
 */
package com.quarenor.rules;

import java.io.Serializable;

public final class RuleButton implements Serializable {

    private static final String BUTTON_TYPE_DEFAULT = "default";
    private static final String BUTTON_TYPE_DESTRUCTIVE = "destructive";
    private static final String BUTTON_TYPE_CANCEL = "cancel";
    private static final String BUTTON_TYPE_HIGHLIGHT = "highlight";

    private static final String BUTTON_ACTION_SCHEME = "scheme";
    private static final String BUTTON_ACTION_CANCEL = "close";
    private static final String BUTTON_ACTION_API = "api";
    private static final String BUTTON_ACTION_PHOTOUPLOAD = "photoupload";
    private static final String BUTTON_ACTION_UNLIMITED = "unlimited";
    private static final String BUTTON_ACTION_VIP = "vip";
    private static final String BUTTON_ACTION_CREDITS = "credits";

    private String copy;
    private String type;
    private String action;

    private RuleButtonData data;

    /**
     * Outside code cannot call this private constructor, so instances come from reflection-based
     * creation such as deserialization.
     */
    private RuleButton() {

    }

    public boolean isSchemeAction() {
        return action != null && action.equalsIgnoreCase(BUTTON_ACTION_SCHEME);
    }

    public boolean isCloseAction() {
        return action != null && action.equalsIgnoreCase(BUTTON_ACTION_CANCEL);
    }

    public boolean isUnlimitedAction() {
        return action != null && action.equalsIgnoreCase(BUTTON_ACTION_UNLIMITED);
    }

    public boolean isVipAction() {
        return action != null && action.equalsIgnoreCase(BUTTON_ACTION_VIP);
    }

    public boolean isCreditsAction() {
        return action != null && action.equalsIgnoreCase(BUTTON_ACTION_CREDITS);
    }

    public boolean isPhotoUploadAction() {
        return action != null && action.equalsIgnoreCase(BUTTON_ACTION_PHOTOUPLOAD);
    }

    public boolean isApiCallAction() {
        return action != null && action.equalsIgnoreCase(BUTTON_ACTION_API);
    }

    public boolean isDefaultType() {
        return type != null && type.equalsIgnoreCase(BUTTON_TYPE_DEFAULT);
    }

    public boolean isCancelType() {
        return type != null && type.equalsIgnoreCase(BUTTON_TYPE_CANCEL);
    }

    public boolean isDestructiveType() {
        return type != null && type.equalsIgnoreCase(BUTTON_TYPE_DESTRUCTIVE);
    }

    /**
     * Counts as highlight when the type is highlight or unlimited, the latter being the unlimited
     * action constant reused as a type.
     */
    public boolean isHighlightType() {
        return type != null && (type.equalsIgnoreCase(BUTTON_TYPE_HIGHLIGHT) ||
                type.equalsIgnoreCase(BUTTON_ACTION_UNLIMITED));
    }

    /**
     * Compares the type, not the action, with the vip action constant.
     */
    public boolean isVipType() {
        return type != null && (type.equalsIgnoreCase(BUTTON_ACTION_VIP));
    }

    public String getCopy() {
        return copy;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    public RuleButtonData getData() {
        return data;
    }
}
