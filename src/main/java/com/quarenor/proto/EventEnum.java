package com.quarenor.proto;

/**
 * Internal event
 */
public enum EventEnum
{
    /** 
     * A dialog action has happened 
     */
    DIALOG_ACTION_HAPPENED("DIALOG_ACTION_HAPPENED", 0),
    
    /** 
     * Is a given fragment or activity visible 
     */
    IS_VISIBLE("IS_VISIBLE", 1),
    
    /** 
     * Force update of inbox 
     */
    UPDATE_INBOX("UPDATE_INBOX", 2),
    
    /** 
     * Notification center cache has been cleared 
     */
    NOTIFICATIONCENTER_CACHE_CLEARED("NOTIFICATIONCENTER_CACHE_CLEARED", 3),
    
    /** 
     * Notification center filter changed 
     */
    NOTIFICATIONCENTER_FILTER_CHANGED("NOTIFICATIONCENTER_FILTER_CHANGED", 4),
    
    /** 
     * Notification center is visible or not 
     */
    NOTIFICATIONCENTER_IS_VISIBLE("NOTIFICATIONCENTER_IS_VISIBLE", 5),
    
    /** 
     * Photo has been uploaded 
     */
    NOTIFICATIONCENTER_PHOTO_UPLOADED("NOTIFICATIONCENTER_PHOTO_UPLOADED", 6),
    
    /** 
     * Counters have been updated 
     */
    COUNTERS_UPDATED("COUNTERS_UPDATED", 7),
    
    /** 
     * Sticker pack has been bought 
     */
    STICKERSTORE_PACK_BOUGHT("STICKERSTORE_PACK_BOUGHT", 8),
    
    /** 
     * Force update of conversation 
     */
    UPDATE_CONVERSATION("UPDATE_CONVERSATION", 9),
    
    /** 
     * UI needs update 
     */
    UI_UPDATE("UI_UPDATE", 10),
    
    /** 
     * User is writing a message to another user via chat 
     */
    USER_IS_TYPING("USER_IS_TYPING", 11),
    
    /** 
     * User has stopped writing a message to another user via chat 
     */
    USER_STOPPED_TYPING("USER_STOPPED_TYPING", 12),
    
    /** 
     * User has read the message 
     */
    USER_READ_MESSAGE("USER_READ_MESSAGE", 13),
    
    /** 
     * AppState has changed 
     */
    APP_STATE_CHANGE("APP_STATE_CHANGE", 14),
    
    /** 
     * User has clicked on open a question 
     */
    QA_YOURPROFILE_OPENQUESTION("QA_YOURPROFILE_OPENQUESTION", 15),
    
    /** 
     * Visitors cache has been cleared 
     */
    VISITORS_CACHE_CLEARED("VISITORS_CACHE_CLEARED", 16),
    
    /** 
     * Spotlight cache must be cleared 
     */
    SPOTLIGHT_CACHE_CLEAR("SPOTLIGHT_CACHE_CLEAR", 17),
    
    /** 
     * Toggle checkboxes 
     */
    TOGGLE_CHECKBOXES("TOGGLE_CHECKBOXES", 18),
    
    /** 
     * When a view is empty 
     */
    VIEW_EMPTY("VIEW_EMPTY", 19),
    
    /** 
     * Activity center cache has been cleared 
     */
    ACTIVITYCENTER_CACHE_CLEARED("ACTIVITYCENTER_CACHE_CLEARED", 20),
    
    /** 
     * Photo import has completed 
     */
    PHOTOIMPORT_COMPLETE("PHOTOIMPORT_COMPLETE", 21),
    
    /** 
     * Social side of profile should load profile 
     */
    SOCIALPROFILE_LOAD_PROFILE("SOCIALPROFILE_LOAD_PROFILE", 22),
    
    /** 
     * User logged in 
     */
    LOGIN("LOGIN", 23),
    
    /** 
     * User logged out 
     */
    LOGOUT("LOGOUT", 24),
    
    /** 
     * A dialog is open 
     */
    DIALOG_OPEN("DIALOG_OPEN", 25),
    
    /** 
     * A dialog has been closed 
     */
    DIALOG_CLOSE("DIALOG_CLOSE", 26),
    
    /**
     * A screen has finished with a result
     */
    SCREEN_RESULT("SCREEN_RESULT", 27),
    
    /**
     * A search filter changed
     */
    SEARCH_FILTER_CHANGED("SEARCH_FILTER_CHANGED", 28),
    
    /**
     * The payment has succeeded
     */
    PAYMENT_SUCCESS("PAYMENT_SUCCESS", 29),
    
    /**
     * A Loppy message
     */
    LOPPY_MESSAGE("LOPPY_MESSAGE", 30),
    
    /**
     * Resets ActivityCenter view
     */
    ACTIVITYCENTER_RESET_VIEW("ACTIVITYCENTER_RESET_VIEW", 31),
    
    /**
     * Error loading Facebook Ad
     */
    FB_AD_ERROR("FB_AD_ERROR", 32),
    
    /**
     * Loaded Ad from Facebook
     */
    FB_AD_LOAD("FB_AD_LOAD", 33),
    
    /**
     * Conversation was marked as read
     */
    MARKED_CONVERSATION_AS_READ("MARKED_CONVERSATION_AS_READ", 34),
    
    /**
     * Counter change coming from request
     */
    REQUEST_COUNTER_CHANGE("REQUEST_COUNTER_CHANGE", 35);
    
    /**
     * Values run 0 to 35 in declaration order, so value equals ordinal() for every constant today.
     * A constant inserted anywhere but the end would keep its getValue() but shift the ordinal()
     * of all later ones, so only getValue() should be relied on.
     */
    private final int value;
    private final String name;

    /**
     * The String-then-int parameter order is fixed by the types, so swapped arguments fail to
     * compile.
     */
    EventEnum(String name, int value)
    {
        this.value = value;
        this.name = name;
    }

    /**
     * Get the wireValue of the modelEnum
     * 
     * @return int value
     */
    public int getValue()
    {
        return value;
    }
    
    /**
     * Get the name of the modelEnum
     * 
     * @return string name
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Get the name of the modelEnum without the modelName prefix
     * 
     * @return string name
     */
    public String getNameWithoutPrefix()
    {
        // \\w also matches '_', so this strips up to the last underscore. "DIALOG_ACTION_HAPPENED"
        // gives "HAPPENED" and "USER_IS_TYPING" gives "TYPING". Single-word names such as "LOGIN"
        // or "LOGOUT" have no underscore and come back unchanged.
        return name.replaceAll("^\\w+_", "");
    }
}
