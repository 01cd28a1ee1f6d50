package com.quarenor.proto;

/**
 * Error codes
 */
public enum ErrorCodeEnum
{
    /** 
     * No more games 
     */
    ERROR_NO_GAME("ERROR_NO_GAME", 3),
    
    /** 
     * The email was not found 
     */
    ERROR_LOGIN_EMAIL_UNKNOWN("ERROR_LOGIN_EMAIL_UNKNOWN", 100),
    
    /** 
     * The email is not valid 
     */
    ERROR_LOGIN_EMAIL_INVALID("ERROR_LOGIN_EMAIL_INVALID", 101),
    
    /** 
     * The email is blocked 
     */
    ERROR_LOGIN_EMAIL_BLOCKED("ERROR_LOGIN_EMAIL_BLOCKED", 102),
    
    /** 
     * The password is not correct 
     */
    ERROR_LOGIN_PASSWORD_WRONG("ERROR_LOGIN_PASSWORD_WRONG", 103),
    
    /** 
     * The account has been blocked 
     */
    ERROR_LOGIN_ACCOUNT_BLOCKED("ERROR_LOGIN_ACCOUNT_BLOCKED", 104),
    
    /** 
     * The account has been deleted 
     */
    ERROR_LOGIN_ACCOUNT_DELETED("ERROR_LOGIN_ACCOUNT_DELETED", 105),
    
    /** 
     * Too many login attempts 
     */
    ERROR_LOGIN_FLOOD("ERROR_LOGIN_FLOOD", 106),
    
    /** 
     * Unknown reason 
     */
    ERROR_LOGIN_FAILED("ERROR_LOGIN_FAILED", 107),
    
    /** 
     * Invalid Facebook access token 
     */
    ERROR_LOGIN_FACEBOOK_INVALIDTOKEN("ERROR_LOGIN_FACEBOOK_INVALIDTOKEN", 108),
    
    /** 
     * A fresh Facebook token must be generated 
     */
    ERROR_LOGIN_FACEBOOK_REFRESHTOKEN("ERROR_LOGIN_FACEBOOK_REFRESHTOKEN", 109),
    
    /** 
     * Too old to register 
     */
    ERROR_REGISTRATION_TOOOLD("ERROR_REGISTRATION_TOOOLD", 110),
    
    /** 
     * Age under the minimum age 
     */
    ERROR_REGISTRATION_UNDERAGED("ERROR_REGISTRATION_UNDERAGED", 111),
    
    /** 
     * Unknown reason 
     */
    ERROR_REGISTRATION_FAILED("ERROR_REGISTRATION_FAILED", 112),
    
    /** 
     * Validation of the data did not succeed 
     */
    ERROR_REGISTRATION_INVALIDDATA("ERROR_REGISTRATION_INVALIDDATA", 113),
    
    /** 
     * First name required 
     */
    ERROR_REGISTRATION_FIRSTNAME_EMPTY("ERROR_REGISTRATION_FIRSTNAME_EMPTY", 122),
    
    /** 
     * First name has an invalid format 
     */
    ERROR_REGISTRATION_FIRSTNAME_FORMAT("ERROR_REGISTRATION_FIRSTNAME_FORMAT", 123),
    
    /** 
     * First name not allowed 
     */
    ERROR_REGISTRATION_FIRSTNAME_SPAM("ERROR_REGISTRATION_FIRSTNAME_SPAM", 124),
    
    /** 
     * First name too long 
     */
    ERROR_REGISTRATION_FIRSTNAME_TOOLONG("ERROR_REGISTRATION_FIRSTNAME_TOOLONG", 125),
    
    /** 
     * First name contains bad word(s) 
     */
    ERROR_REGISTRATION_FIRSTNAME_CONTAINS_BAD_WORDS("ERROR_REGISTRATION_FIRSTNAME_CONTAINS_BAD_WORDS", 126),
    
    /** 
     * First name contains invalid words 
     */
    ERROR_REGISTRATION_FIRSTNAME_INVALID_WORDS("ERROR_REGISTRATION_FIRSTNAME_INVALID_WORDS", 127),
    
    /** 
     * Too short password 
     */
    ERROR_REGISTRATION_PASSWORD_TOOSHORT("ERROR_REGISTRATION_PASSWORD_TOOSHORT", 128),
    
    /** 
     * This gender is not valid for registration 
     */
    ERROR_REGISTRATION_GENDER_INVALID("ERROR_REGISTRATION_GENDER_INVALID", 129),
    
    /** 
     * The birthdate is required for registration 
     */
    ERROR_REGISTRATION_BIRTHDATE_REQUIRED("ERROR_REGISTRATION_BIRTHDATE_REQUIRED", 130),
    
    /** 
     * The birthdate makes the account younger than the required minimum age 
     */
    ERROR_REGISTRATION_BIRTHDATE_TOOYOUNG("ERROR_REGISTRATION_BIRTHDATE_TOOYOUNG", 131),
    
    /** 
     * The birthdate makes the account older than the required maximum age 
     */
    ERROR_REGISTRATION_BIRTHDATE_TOOOLD("ERROR_REGISTRATION_BIRTHDATE_TOOOLD", 132),
    
    /** 
     * Location is required for registration 
     */
    ERROR_REGISTRATION_LOCATION_REQUIRED("ERROR_REGISTRATION_LOCATION_REQUIRED", 133),
    
    /** 
     * General registration error code 
     */
    ERROR_REGISTRATION_GENERAL("ERROR_REGISTRATION_GENERAL", 134),
    
    /** 
     * Voting was failed 
     */
    ERROR_GAME_VOTE_FAILED("ERROR_GAME_VOTE_FAILED", 201),
    
    /** 
     * Voting failed because of payment 
     */
    ERROR_GAME_VOTE_FAILED_PAYMENT("ERROR_GAME_VOTE_FAILED_PAYMENT", 202),
    
    /** 
     * User has no likes remaining 
     */
    ERROR_GAME_VOTE_FAILED_NOLIKESREMAINING("ERROR_GAME_VOTE_FAILED_NOLIKESREMAINING", 203),
    
    /** 
     * Could not save game filter 
     */
    ERROR_GAME_FILTER_SAVE_FAILED("ERROR_GAME_FILTER_SAVE_FAILED", 210),
    
    /** 
     * Could not save search filter 
     */
    ERROR_SEARCH_FILTER_SAVE_FAILED("ERROR_SEARCH_FILTER_SAVE_FAILED", 310),
    
    /** 
     * The user you are requesting is not found 
     */
    ERROR_PROFILE_USERNOTFOUND("ERROR_PROFILE_USERNOTFOUND", 410),
    
    /** 
     * Voting failed 
     */
    ERROR_PROFILE_VOTE_FAILED("ERROR_PROFILE_VOTE_FAILED", 411),
    
    /** 
     * Voting failed because of payment 
     */
    ERROR_PROFILE_VOTE_FAILED_PAYMENT("ERROR_PROFILE_VOTE_FAILED_PAYMENT", 412),
    
    /** 
     * User has no likes remaining 
     */
    ERROR_PROFILE_VOTE_FAILED_NOLIKESREMAINING("ERROR_PROFILE_VOTE_FAILED_NOLIKESREMAINING", 413),
    
    /** 
     * User was already voted 
     */
    ERROR_PROFILE_VOTE_FAILED_ALREADYVOTED("ERROR_PROFILE_VOTE_FAILED_ALREADYVOTED", 414),
    
    /** 
     * User has not enough credits 
     */
    ERROR_CREDITS_NOTENOUGHCREDITS("ERROR_CREDITS_NOTENOUGHCREDITS", 510),
    
    /** 
     * Already in search 
     */
    ERROR_FIRSTINSEARCH_ALREADYINSEARCH("ERROR_FIRSTINSEARCH_ALREADYINSEARCH", 530),
    
    /** 
     * First in search request failed 
     */
    ERROR_FIRSTINSEARCH_FAILED("ERROR_FIRSTINSEARCH_FAILED", 531),
    
    /** 
     * Too many messages sent 
     */
    ERROR_MESSAGE_FLOODING("ERROR_MESSAGE_FLOODING", 601),
    
    /** 
     * Could not send message to a helpdesk user 
     */
    ERROR_MESSAGE_CONTACTINGHELPDESKUSER("ERROR_MESSAGE_CONTACTINGHELPDESKUSER", 602),
    
    /** 
     * The user can not be contacted 
     */
    ERROR_MESSAGE_CANNOTCONTACTUSER("ERROR_MESSAGE_CANNOTCONTACTUSER", 603),
    
    /** 
     * User has reached its daily limit of messages to send 
     */
    ERROR_MESSAGE_DAILYLIMIT("ERROR_MESSAGE_DAILYLIMIT", 604),
    
    /** 
     * Your message is considered spam 
     */
    ERROR_MESSAGE_SPAM("ERROR_MESSAGE_SPAM", 605),
    
    /** 
     * Your message contains illegal characters 
     */
    ERROR_MESSAGE_ILLIGALCHARACTERS("ERROR_MESSAGE_ILLIGALCHARACTERS", 606),
    
    /** 
     * Gift is not valid 
     */
    ERROR_MESSAGE_INVALIDGIFT("ERROR_MESSAGE_INVALIDGIFT", 607),
    
    /**
     * User is not allowed to send messages
     */
    ERROR_MESSAGE_NOTALLOWEDTOSEND("ERROR_MESSAGE_NOTALLOWEDTOSEND", 608),
    
    /**
     * Conversation not found
     */
    ERROR_CONVERSATION_NOTFOUND("ERROR_CONVERSATION_NOTFOUND", 609),
    
    /** 
     * Spotlight is empty 
     */
    ERROR_SPOTLIGHT_EMPTY("ERROR_SPOTLIGHT_EMPTY", 650),
    
    /** 
     * Could not update the configuration of the settings 
     */
    ERROR_SETTINGS_UPDATEFAILED("ERROR_SETTINGS_UPDATEFAILED", 700),
    
    /** 
     * The message contains contact info 
     */
    ERROR_SETTINGS_CONTAINSCONTACTINFO("ERROR_SETTINGS_CONTAINSCONTACTINFO", 701),
    
    /** 
     * The message is empty 
     */
    ERROR_SETTINGS_EMPTY_MESSAGE("ERROR_SETTINGS_EMPTY_MESSAGE", 702),
    
    /** 
     * There were no changes on settings data 
     */
    ERROR_SETTINGS_NOCHANGE("ERROR_SETTINGS_NOCHANGE", 703),
    
    /** 
     * The invite list is empty 
     */
    ERROR_INVITE_EMPTYLIST("ERROR_INVITE_EMPTYLIST", 750),
    
    /** 
     * Import of invites failed 
     */
    ERROR_INVITE_IMPORTFAILED("ERROR_INVITE_IMPORTFAILED", 751),
    
    /** 
     * Too many invitations sent at once 
     */
    ERROR_INVITE_TOOMANYINVITES("ERROR_INVITE_TOOMANYINVITES", 752),
    
    /** 
     * Photo already uploaded 
     */
    ERROR_UPLOAD_ALREADYUPLOADED("ERROR_UPLOAD_ALREADYUPLOADED", 850),
    
    /** 
     * Photo uploaded is blocked 
     */
    ERROR_UPLOAD_PHOTOBLOCKED("ERROR_UPLOAD_PHOTOBLOCKED", 851),
    
    /**
     * Already existing profile photo
     */
    ERROR_UPLOAD_PROFILEPHOTOEXISTS("ERROR_UPLOAD_PROFILEPHOTOEXISTS", 852),
    
    /** 
     * Generic Error 
     */
    ERROR_COMPLETE_FAIL("ERROR_COMPLETE_FAIL", -1),
    
    /** 
     * No Network Connectivity 
     */
    ERROR_NO_NETWORK("ERROR_NO_NETWORK", -2),
    
    /** 
     * General Network Error 
     */
    ERROR_NETWORK_ERROR("ERROR_NETWORK_ERROR", -3),
    
    /** 
     * Requested information is not in the cache 
     */
    ERROR_CACHEMISS("ERROR_CACHEMISS", -4),
    
    /** 
     * Loppy troubles 
     */
    ERROR_LOPPY_TROUBLES("ERROR_LOPPY_TROUBLES", -5),
    
    /** 
     * Facebook problem 
     */
    ERROR_FB_PROBLEM("ERROR_FB_PROBLEM", -6),
    
    /** 
     * Server sent back an error 
     */
    ERROR_SERVER("ERROR_SERVER", -7),
    
    /** 
     * API failed 
     */
    ERROR_API("ERROR_API", -8),
    
    /** 
     * Activity instance does not longer exist 
     */
    ERROR_ACTIVITY_DOES_NOT_EXIST("ERROR_ACTIVITY_DOES_NOT_EXIST", -9),
    
    /** 
     * Internet connection lost 
     */
    TwooErrorInternetConnectionLost("TwooErrorInternetConnectionLost", -1005),
    
    /** 
     * Device not connected 
     */
    TwooErrorNoInternetConnection("TwooErrorNoInternetConnection", -1009),
    
    /** 
     * Operation cancelled 
     */
    TwooErrorCancelled("TwooErrorCancelled", 1),
    
    /** 
     * Already loading 
     */
    TwooErrorAlreadyLoading("TwooErrorAlreadyLoading", 2),
    
    /** 
     * CoreData error 
     */
    TwooErrorCoreData("TwooErrorCoreData", 4),
    
    /** 
     * No network 
     */
    TwooErrorNoNetwork("TwooErrorNoNetwork", 5),
    
    /** 
     * Remote notification not authorized 
     */
    TwooErrorRemoteNotificationsNotAuthorized("TwooErrorRemoteNotificationsNotAuthorized", 6),
    
    /** 
     * Operation timeout 
     */
    TwooErrorTimeout("TwooErrorTimeout", 7),
    
    /** 
     * Invalid parameter 
     */
    TwooErrorInvalidParameter("TwooErrorInvalidParameter", 8),
    
    /** 
     * No More Data 
     */
    TwooErrorNoMoreData("TwooErrorNoMoreData", 9),
    
    /** 
     * Generic Server error 
     */
    TwooErrorServer("TwooErrorServer", 10),
    
    /** 
     * Translations url invalid 
     */
    TwooErrorTranslationsInvalidURL("TwooErrorTranslationsInvalidURL", 20),
    
    /** 
     * Translations cannot parse 
     */
    TwooErrorTranslationsCannotParse("TwooErrorTranslationsCannotParse", 21),
    
    /** 
     * Translations cannot load from cache 
     */
    TwooErrorTranslationsCannotLoadFromCache("TwooErrorTranslationsCannotLoadFromCache", 22),
    
    /** 
     * Translations cannot download 
     */
    TwooErrorTranslationsCannotDownload("TwooErrorTranslationsCannotDownload", 23),
    
    /** 
     * Rules url invalid 
     */
    TwooErrorRulesInvalidURL("TwooErrorRulesInvalidURL", 25),
    
    /** 
     * Rules cannot parse 
     */
    TwooErrorRulesCannotParse("TwooErrorRulesCannotParse", 26),
    
    /** 
     * Rules cannot download 
     */
    TwooErrorRulesCannotDownload("TwooErrorRulesCannotDownload", 27),
    
    /** 
     * Device location not enabled 
     */
    TwooErrorDeviceLocationNotEnabled("TwooErrorDeviceLocationNotEnabled", 30),
    
    /** 
     * Device location not authorized 
     */
    TwooErrorDeviceLocationNotAuthorized("TwooErrorDeviceLocationNotAuthorized", 31),
    
    /** 
     * Registration start for me failed 
     */
    TwooErrorFacebookLoginRegistrationStartForMeFailed("TwooErrorFacebookLoginRegistrationStartForMeFailed", 114),
    
    /** 
     * FB login has been cancelled 
     */
    TwooErrorFacebookLoginCancelled("TwooErrorFacebookLoginCancelled", 115),
    
    /** 
     * FB login error 
     */
    TwooErrorFacebookLoginError("TwooErrorFacebookLoginError", 116),
    
    /** 
     * FB Me error 
     */
    TwooErrorFacebookUserMeError("TwooErrorFacebookUserMeError", 117),
    
    /** 
     * FB Me photos error 
     */
    TwooErrorFacebookUserMePhotosError("TwooErrorFacebookUserMePhotosError", 118),
    
    /** 
     * First name contains spam words 
     */
    TwooErrorRegisterFirstNameSpam("TwooErrorRegisterFirstNameSpam", 120),
    
    /** 
     * Trying to register with an already used email 
     */
    TwooErrorRegisterEmailInUse("TwooErrorRegisterEmailInUse", 121),
    
    /**
     * Current password incorrect.  
     */
    ERROR_CHANGEPASSWORD_INCORRECT_CURRENTPASSWORD("ERROR_CHANGEPASSWORD_INCORRECT_CURRENTPASSWORD", 150),
    
    /** 
     * New passwords mismatch.  
     */
    ERROR_CHANGEPASSWORD_MISMATCH("ERROR_CHANGEPASSWORD_MISMATCH", 151),
    
    /** 
     * New password incorrect length. 
     */
    ERROR_CHANGEPASSWORD_INCORRECT_LENGTH("ERROR_CHANGEPASSWORD_INCORRECT_LENGTH", 152),
    
    /**
     * General error changing password
     */
    ERROR_CHANGEPASSWORD_GENERAL("ERROR_CHANGEPASSWORD_GENERAL", 153),
    
    /**
     * Invalid code when changing password
     */
    ERROR_CHANGEPASSWORD_INVALID_CODE("ERROR_CHANGEPASSWORD_INVALID_CODE", 154),
    
    /** 
     * User is trying to change birthday but not allowed to do so  
     */
    TwooErrorUserCantChangeBirthday("TwooErrorUserCantChangeBirthday", 406),
    
    /** 
     * User is deleted 
     */
    TwooErrorDeletedUser("TwooErrorDeletedUser", 407),
    
    /** 
     * User is blocked 
     */
    TwooErrorBlockedUser("TwooErrorBlockedUser", 408),
    
    /** 
     * Unauthorized 
     */
    TwooErrorUnauthorized("TwooErrorUnauthorized", 710),
    
    /** 
     * Retry unauthorized 
     */
    TwooErrorRetryUnauthorized("TwooErrorRetryUnauthorized", 711),
    
    /** 
     * Device location unknown 
     */
    TwooErrorDeviceLocationUnknown("TwooErrorDeviceLocationUnknown", 800),
    
    /** 
     * The user is attempting to use a moderation feature that is not currently allowed. 
     */
    TwooErrorModerationNotAllowed("TwooErrorModerationNotAllowed", 901),
    
    /** 
     * The user is attempting to send a photo like, but is not allowed to 
     */
    ERROR_PHOTOLIKE_NOT_ALLOWED("ERROR_PHOTOLIKE_NOT_ALLOWED", 950),
    
    /** 
     * Cannot find config rule 
     */
    ERROR_CONFIG_RULENOTFOUND("ERROR_CONFIG_RULENOTFOUND", 980),
    
    /** 
     * Matches Load More No Previous Matches Found 
     */
    TwooErrorMatchesLoadMoreNoPreviousMatchesFound("TwooErrorMatchesLoadMoreNoPreviousMatchesFound", 1001),
    
    /** 
     * Matches API Returned No Matches 
     */
    TwooErrorMatchesApiReturnedNoMatches("TwooErrorMatchesApiReturnedNoMatches", 1002),
    
    /** 
     * Maximum amount of photos has been reached 
     */
    TwooErrorMaximumAmountOfPhotos("TwooErrorMaximumAmountOfPhotos", 1100),
    
    /** 
     * Photo already uploaded 
     */
    TwooErrorPhotoAlreadyUploaded("TwooErrorPhotoAlreadyUploaded", 1101),
    
    /** 
     * Reach play limit 
     */
    TwooErrorClipsReachPlayLimit("TwooErrorClipsReachPlayLimit", 1200),
    
    /** 
     * Unknown payment error 
     */
    TwooErrorPaymentUnknown("TwooErrorPaymentUnknown", 1300),
    
    /** 
     * Payment cancelled 
     */
    TwooErrorPaymentCancelled("TwooErrorPaymentCancelled", 1301),
    
    /** 
     * Invalid payment 
     */
    TwooErrorPaymentInvalid("TwooErrorPaymentInvalid", 1302),
    
    /** 
     * Payment not allowed 
     */
    TwooErrorPaymentNotAllowed("TwooErrorPaymentNotAllowed", 1303),
    
    /** 
     * Payment not available 
     */
    TwooErrorPaymentNotAvailable("TwooErrorPaymentNotAvailable", 1304),
    
    /** 
     * Payment permission denied 
     */
    TwooErrorPaymentPermissionDenied("TwooErrorPaymentPermissionDenied", 1305),
    
    /** 
     * Payment connection failed 
     */
    TwooErrorPaymentConnectionFailed("TwooErrorPaymentConnectionFailed", 1306),
    
    /** 
     * Payment client invalid 
     */
    TwooErrorPaymentClientInvalid("TwooErrorPaymentClientInvalid", 1307),
    
    /** 
     * Camera was cancelled 
     */
    ERROR_CAMERA_CANCELLED("ERROR_CAMERA_CANCELLED", 10001);
    
    /**
     * Wire code, read through getValue(). No two constants here share a value. Declaration order
     * does not follow value, so ordinal() cannot stand in for it: ERROR_NO_GAME is declared first
     * (ordinal 0) but carries 3, and TwooErrorCancelled carries 1 although it sits far down the
     * list. Values are mostly grouped in hundreds by feature (1xx login, registration and password
     * change, 2xx game, 4xx profile, 6xx messages, 13xx payment), with the negative codes,
     * including -1005 and -1009, kept apart. A new constant should take a value not already used,
     * or two constants would become indistinguishable on the wire.
     */
    private final int value;
    /**
     * Held separately from Enum.name(). Every constant passes its own identifier as this string,
     * so the two match today, but only because each constructor call repeats the identifier by
     * hand. A mismatch would change getName() and getNameWithoutPrefix() while name() and
     * valueOf() kept the identifier.
     */
    private final String name;

    /**
     * The String-then-int order is fixed by the parameter types, so a constant written with its
     * arguments swapped fails to compile instead of silently mixing up name and value.
     */
    ErrorCodeEnum(String name, int value)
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
        // The numeric code to compare or send, never ordinal(). Negative results are ordinary
        // codes here, not a failure signal, e.g. -4 for ERROR_CACHEMISS.
        return value;
    }
    
    /**
     * Get the name of the modelEnum
     * 
     * @return string name
     */
    public String getName()
    {
        // Returns exactly the string given at construction, e.g. "ERROR_LOGIN_FLOOD". The
        // constants starting with Twoo use camel case with no underscore, which matters for
        // getNameWithoutPrefix().
        return name;
    }
    
    /**
     * Get the name of the modelEnum without the modelName prefix
     * 
     * @return string name
     */
    public String getNameWithoutPrefix()
    {
        // \\w also matches '_', and the + is greedy, so everything up to the last underscore is
        // removed, not only the first segment. "ERROR_LOGIN_EMAIL_UNKNOWN" gives "UNKNOWN", and
        // both "ERROR_PROFILE_VOTE_FAILED" and "ERROR_GAME_VOTE_FAILED" give "FAILED", so the
        // result is not unique across constants. A name with no underscore, such as
        // "TwooErrorTimeout", comes back unchanged. The ^ anchor allows at most one replacement,
        // and replaceAll compiles the pattern again on every call.
        return name.replaceAll("^\\w+_", "");
    }
}
