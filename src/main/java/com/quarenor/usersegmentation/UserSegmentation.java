/*
 * Defines the three user segmentation values as string constants and hands them out as a list in a
 * fixed order: chatting, friends, dating.
 */
package com.quarenor.usersegmentation;

import java.util.ArrayList;

public class UserSegmentation {

    public static final String CHATTING = "chat";
    public static final String FRIENDS = "friends";
    public static final String DATING = "date";

    /**
     * Builds a new list on each call, so callers may change it freely; the dialog adds its buttons
     * in this order.
     */
    public static ArrayList<String> getPossibleValues() {
        ArrayList<String> userSegmentations = new ArrayList<String>();
        userSegmentations.add(CHATTING);
        userSegmentations.add(FRIENDS);
        userSegmentations.add(DATING);
        return userSegmentations;
    }
}
