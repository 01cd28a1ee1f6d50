/*
 * Mutable holder for app-wide values: URLs, translation file names, build and login-version
 * numbers, a float percentage and a map of about pages. Each field has a plain getter and setter
 * with no validation. Nothing is set by default beyond Java's defaults, so an unset instance
 * reports 0 for the numbers and null for the strings and the map. Instances reach other code in
 * this document through GetConfigUseCase.get and LoginAttempt.getConfig.
 */
package com.quarenor.user;

import java.util.Map;

/**
 * App configuration (some urls and versioning info)
 */
public final class Config {

    private String forceupdate;
    /**
     * A bare long with no unit recorded here; callers must agree on the unit themselves.
     */
    private long importinterval;
    private String sentryNativeDsn;
    private String sentryReactDsn;
    /**
     * No range check, so any float, including negatives or values above 1 or 100, is stored as
     * given.
     */
    private float sentryPercentage;
    private int latestbuild;
    /**
     * The getter returns this same map reference, so changes a caller makes to it are visible
     * through every later getAboutpages call.
     */
    private Map<String, String> aboutpages;
    private String splashBackgroundImageUrl;
    private String translationsfile;
    private String translationsfilereact;
    private int facebookLoginVersion;


    public int getFacebookLoginVersion() {
        return facebookLoginVersion;
    }

    public void setFacebookLoginVersion(int facebookLoginVersion) {
        this.facebookLoginVersion = facebookLoginVersion;
    }

    public String getTranslationsfilereact() {
        return translationsfilereact;
    }

    public void setTranslationsfilereact(String translationsfilereact) {
        this.translationsfilereact = translationsfilereact;
    }

    //region Public
    public Map<String, String> getAboutpages() {
        return aboutpages;
    }

    public void setAboutpages(Map<String, String> aboutpages) {
        this.aboutpages = aboutpages;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    /**
     * The parameter is called forceUpdateUrl, but it is stored in forceupdate and returned
     * unchanged by getForceupdate.
     */
    public void setForceupdate(String forceUpdateUrl) {
        this.forceupdate = forceUpdateUrl;
    }

    public long getImportinterval() {
        return importinterval;
    }

    public void setImportinterval(long importinterval) {
        this.importinterval = importinterval;
    }

    public int getLatestbuild() {
        return latestbuild;
    }

    public void setLatestbuild(int latestbuild) {
        this.latestbuild = latestbuild;
    }

    public String getSplashBackgroundImageUrl() {
        return splashBackgroundImageUrl;
    }

    public void setSplashBackgroundImageUrl(String splashBackgroundImageUrl) {
        this.splashBackgroundImageUrl = splashBackgroundImageUrl;
    }

    public String getTranslationsfile() {
        return translationsfile;
    }

    public void setTranslationsfile(String translationsfile) {
        this.translationsfile = translationsfile;
    }

    public float getSentryPercentage() {
        return sentryPercentage;
    }

    public void setSentryPercentage(float sentryPercentage) {
        this.sentryPercentage = sentryPercentage;
    }

    public String getSentryNativeDsn() {
        return sentryNativeDsn;
    }

    public void setSentryNativeDsn(String sentryNativeDsn) {
        this.sentryNativeDsn = sentryNativeDsn;
    }

    public String getSentryReactDsn() {
        return sentryReactDsn;
    }

    public void setSentryReactDsn(String sentryReactDsn) {
        this.sentryReactDsn = sentryReactDsn;
    }

    //endregion
}
