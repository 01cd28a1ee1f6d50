package com.quarenor.product;

/**
 * Int states for AddSpotlightResponse. buySpotlight sets only STATE_SUCCESS and STATE_NONE itself;
 * any other value arrives in the API response.
 */
public class SpotlightState {
    /**
     * constant indicating that an unknown state received
     */
    public static final int STATE_UNKNOWN = 0;
    /**
     * constant indicating that the user has not added a main profile photo yet
     */
    public static final int STATE_NO_PHOTO = 1;
    /**
     * constant indicating that the main profile photo is being moderated
     */
    public static final int STATE_PHOTO_BEING_MODERATED = 2;
    /**
     * constant indicating that user has spotlighted successfully
     */
    public static final int STATE_SUCCESS = 3;
    /**
     * constant indicating that user can spotlight, but needs to confirm action
     */
    public static final int STATE_CONFIRM = 4;
    /**
     * constant indicating that user currently cannot spotlight
     */
    public static final int STATE_NONE = 5;
}
