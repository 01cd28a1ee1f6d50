package com.quarenor;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zorpia.zorpia";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "zorpia";
    public static final int VERSION_CODE = 169700;
    public static final String VERSION_NAME = "8.15.0";
    public static final boolean DEVELOP_ENVIRONMENT = false;
}
