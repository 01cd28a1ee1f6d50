package com.quarenor.proto;

/**
 * Alerts the settings can list, by name (matched in upper case). An alert with another name is not
 * shown.
 */
public enum SettingsAlertTypeEnum {
    /**
     * Only shown while the search is open.
     */
    ASK_LOCATION_PERMISSIONS("ASK_LOCATION_PERMISSIONS", 0),
    USER_SEGMENTATION("USER_SEGMENTATION", 1);

    private final int value;
    private final String name;

    SettingsAlertTypeEnum(String name, int value) {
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
