package com.quarenor.proto;

/**
 * Kind of input a generic dialog asks for.
 */
public enum GenericDialogRequestInputTypeEnum {
    TEXT("TEXT", 0),
    RATING("RATING", 1);

    private final int value;
    private final String name;

    GenericDialogRequestInputTypeEnum(String name, int value) {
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
