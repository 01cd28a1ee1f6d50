/*
 * Lists inbox filters with explicit int values 0 to 7 in declaration order.
 */
package com.quarenor.proto;

public enum InboxFilterEnum {
    ALL("ALL", 0),
    ONLINE("ONLINE", 1),
    UNREAD("UNREAD", 2),
    MATCHES("MATCHES", 3),
    FAVOURITES("FAVOURITES", 4),
    ARCHIVED("ARCHIVED", 5),
    UNANSWERED("UNANSWERED", 6),
    OTHER("OTHER", 7)
    ;
    
    private final int value;
    private final String name;

    private InboxFilterEnum(String name, int value){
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
     * No constant name here contains an underscore, so this returns every filter's name unchanged.
     */
    public String getNameWithoutPrefix() {
        return name.replaceAll("^\\w+_", "");
    }
}
