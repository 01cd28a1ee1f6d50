package com.quarenor.user;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The genders a user can register with, in the order the pick gender dialog lists them: male,
 * then female. Genders are stored upper-cased.
 */
public final class Gender {

    public static final String MALE = "MALE";
    public static final String FEMALE = "FEMALE";

    private static final List<String> POSSIBLE_VALUES = Collections.unmodifiableList(Arrays.asList(MALE, FEMALE));

    private Gender() {
    }

    public static List<String> getPossibleValues() {
        return POSSIBLE_VALUES;
    }

    /**
     * Case is ignored, so "male" counts too. A null gender is not male.
     */
    public static boolean isMale(String gender) {
        return MALE.equalsIgnoreCase(gender);
    }
}
