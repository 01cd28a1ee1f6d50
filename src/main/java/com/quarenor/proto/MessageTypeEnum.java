package com.quarenor.proto;

/**
 * Kind of a chat message. Messages name their type by the constant name.
 */
public enum MessageTypeEnum {
    TEXT("TEXT", 0),
    STICKER("STICKER", 1),
    GIFT("GIFT", 2),
    CLIP("CLIP", 3),
    PHOTO("PHOTO", 4),
    SYSTEM("SYSTEM", 5);

    private final int value;
    private final String name;

    MessageTypeEnum(String name, int value) {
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
