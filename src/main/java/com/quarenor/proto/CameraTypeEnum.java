package com.quarenor.proto;

/**
 * Camera a recording starts with. Stored and read back by its name.
 */
public enum CameraTypeEnum {
    FRONT("FRONT", 0),
    BACK("BACK", 1);

    private final int value;
    private final String name;

    CameraTypeEnum(String name, int value) {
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
