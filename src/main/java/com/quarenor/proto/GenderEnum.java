package com.quarenor.proto;

/**
 * Gender of a person; the API sends the constant names.
 */
public enum GenderEnum {
    MALE("MALE", 0),
    FEMALE("FEMALE", 1);

    private final int value;
    private final String name;

    GenderEnum(String name, int value) {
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
