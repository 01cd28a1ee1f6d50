package com.quarenor.proto;

/**
 * State of the user's account, as the settings carry it in "accountstate" and as it is sent back to
 * change it. Gson and the mapper use the constant names.
 */
public enum AccountStateEnum {
    ACTIVE("ACTIVE", 0),
    DISABLED("DISABLED", 1),
    DELETED("DELETED", 2);

    private final int value;
    private final String name;

    AccountStateEnum(String name, int value) {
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
