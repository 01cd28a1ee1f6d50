package com.quarenor.user;

import java.util.HashMap;

/**
 * Map used for relationship status lists
 */
@SuppressWarnings("serial")
public final class RelationshipStatus extends HashMap<String, HashMap<String, String>> {

    /**
     * Constant values equal their names; both can serve as outer map keys.
     */
    public static final String MALE = "MALE";
    public static final String FEMALE = "FEMALE";
}
