package com.quarenor.proto;

/**
 * What the user did with a dialog.
 */
public enum DialogActionEnum {
    POSITIVE("POSITIVE", 0),
    NEGATIVE("NEGATIVE", 1),
    NEUTRAL("NEUTRAL", 2),
    ITEM_SELECT("ITEM_SELECT", 3);

    private final int value;
    private final String name;

    DialogActionEnum(String name, int value) {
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
