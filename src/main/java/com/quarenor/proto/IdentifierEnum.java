/*
 * Lists identifiers, each constant carrying its own name as a string and an int value. The values
 * run 0 to 26 in declaration order, so they currently equal ordinal(). Because they are set
 * explicitly, they would not shift if constants were reordered, and any new constant must supply
 * both arguments.
 */
package com.quarenor.proto;

public enum IdentifierEnum {
    NOTIFICATION_CENTER("NOTIFICATION_CENTER", 0),
    ABUSE("ABUSE", 1),
    CONVERSATION("CONVERSATION", 2),
    INBOX("INBOX", 3),
    WHOLIKESYOU("WHOLIKESYOU", 4),
    GIFTS("GIFTS", 5),
    MATCHES("MATCHES", 6),
    WHOYOULIKE("WHOYOULIKE", 7),
    MESSAGEBOMB("MESSAGEBOMB", 8),
    YOURPROFILE_QA("YOURPROFILE_QA", 9),
    ANSWERQUESTION("ANSWERQUESTION", 10),
    SETTINGS("SETTINGS", 11),
    STICKERS("STICKERS", 12),
    THEIRPROFILE_QA("THEIRPROFILE_QA", 13),
    VISITORS_PAYWALL("VISITORS_PAYWALL", 14),
    RECENT_VISITORS("RECENT_VISITORS", 15),
    FILTERED_OUT_VISITORS("FILTERED_OUT_VISITORS", 16),
    SEGMENTVIRALITY_EMAIL("SEGMENTVIRALITY_EMAIL", 17),
    SEGMENTVIRALITY_SMS("SEGMENTVIRALITY_SMS", 18),
    EXPLORE("EXPLORE", 19),
    ACTIVITYCENTER_LIKES("ACTIVITYCENTER_LIKES", 20),
    ACTIVITYCENTER_VIEWS("ACTIVITYCENTER_VIEWS", 21),
    ACTIVITYCENTER_MORE("ACTIVITYCENTER_MORE", 22),
    PHOTO_PICKER("PHOTO_PICKER", 23),
    ACTIVITY_CENTER("ACTIVITY_CENTER", 24),
    YOURPROFILE("YOURPROFILE", 25),
    THEIRPROFILE_FRIENDS("THEIRPROFILE_FRIENDS", 26);

    private final int value;
    private final String name;

    private IdentifierEnum(String name, int value){
        this.value = value;
        this.name = name;
    }

    public int getValue(){
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * The greedy \w+ also matches underscores, so everything up to the last underscore is removed.
     * FILTERED_OUT_VISITORS gives VISITORS, ACTIVITYCENTER_LIKES gives LIKES, and ABUSE, which has
     * no underscore, is returned unchanged.
     */
    public String getNameWithoutPrefix() {
        return name.replaceAll("^\\w+_", "");
    }
}
