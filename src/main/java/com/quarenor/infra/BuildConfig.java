package com.quarenor.infra;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.quarenor.infra";
    public static final String FLAVOR = "zorpia";
    public static final int VERSION_CODE = 169700;
    public static final String VERSION_NAME = "8.15.0";
    public static final String BUILD_TYPE = "release";
    public static final String gcm_senderid = "GCM_SENDER_ID_PLACEHOLDER";
    public static final String facebook_ads_id = "FACEBOOK_ADS_ID_PLACEHOLDER";
    public static final String google_iab_hash = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxlCUsrRbFejwugjgFqgDjdW6+EvRJHIyyCvVUYBX1vbC3T8iyAJpoxqsLGq7psB8efM9Ohnpi6s8dqOt1qCJgXhsJ3/qCyQ1r3vXek5CJOuyiOt7ou8kb6SgYrqsq04rz7efkq23VeojjiiMmASY54bd7INLU5GaY5sMUSUnKTczeQVVWVVmhQiMeLTcklU4iMvTmYGX7KiFfIdDZSbc5yBLIYHVnTqIdV++xLyCtcLbyrfewyy2mL6WH89AcW7Cma1dX5ze+R++WX705uE5F1b3rdvOH+z5TK/XHKXvqaSXRFA04EC20fIqzt3+/u/DuqDBs4Y35IchJ6WM8+AtbwIDAQAB";
    public static final String sentryReactEncodedDsn = "aHR0cHM6Ly80NjRlMGNjOGFhYjk0YjBhOTI4NWNhMjAxOGJhODA0MToxN2YyNDZkZTY0YmQ0OGRkYTBkMjFkM2ZhYTRkODM3Y0BzZW50cnkubmV0bm9jLmV1LzQ=";
    public static final String sentryNativeEncodedDsn = "aHR0cHM6Ly81Y2RlZGNjYTM3MzA0YWE1YTc2MWQ0M2EzZTY2OWE4ODowMTUwODVlZTkwMTY0NDdjYTJmNWNhMDlkNjU0YmVlZkBzZW50cnkubmV0bm9jLmV1LzM=";
    public static final String releaseInfoSha = "ea131ed";
    public static final String releaseInfoBranch = "HEAD";
    public static final int releaseInfoMajor = 8;
    public static final int releaseInfoMinor = 15;
    public static final int releaseInfoPatch = 0;
    public static final int releaseInfoCommits = 0;
    public static final boolean releaseInfoDirty = false;
    public static final int releaseInfoTotalCommits = 5233;
    public static final String releaseReactInfoSha = "gfee2311";
    public static final String releaseReactInfoBranch = "HEAD";
    public static final boolean releaseReactInfoDirty = false;
    public static final int releaseReactInfoTotalCommits = 6314;
}
