/*
 * Lists the places a profile visit can come from. Each constant stores a name string identical to
 * its identifier and an integer code equal to its declaration position, from 0 to 14.
 * getNameWithoutPrefix derives a short form from that stored name.
 */
package com.quarenor.proto;

public enum VisitSourceEnum {
    VS_SPOTLIGHT("VS_SPOTLIGHT", 0),
    VS_DISCOVER("VS_DISCOVER", 1),
    VS_EXPLORE("VS_EXPLORE", 2),
    VS_MATCHES("VS_MATCHES", 3),
    VS_WHOLIKESYOU("VS_WHOLIKESYOU", 4),
    VS_SEARCH_V_ALL("VS_SEARCH_V_ALL", 5),
    VS_SEARCH_V_NEW("VS_SEARCH_V_NEW", 6),
    VS_SEARCH_V_ONLINE("VS_SEARCH_V_ONLINE", 7),
    VS_SEARCH_V_HOTTEST("VS_SEARCH_V_HOTTEST", 8),
    VS_CONVERSATION("VS_CONVERSATION", 9),
    VS_VISITORS("VS_VISITORS", 10),
    VS_ACTIVITYCENTER_MORE("VS_ACTIVITYCENTER_MORE", 11),
    VS_INVITE("VS_INVITE", 12),
    VS_WHOYOULIKE("VS_WHOYOULIKE", 13),
    VS_QA("VS_QA", 14);

    private final int value;
    /**
     * Kept beside the built-in Enum name() so getName and getNameWithoutPrefix read the string
     * passed to the constructor.
     */
    private final String name;

    private VisitSourceEnum(String name, int value) {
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
        // Because \w also matches underscores and + is greedy, the match runs to the last
        // underscore: VS_SPOTLIGHT becomes SPOTLIGHT, but VS_SEARCH_V_ALL becomes ALL and
        // VS_ACTIVITYCENTER_MORE becomes MORE.
        return this.name.replaceAll("^\\w+_", "");
    }
}
