/*
 * Holds configuration values, several with initial values that remain when nothing assigns them.
 * Import interval and registration version start at 0, the about-pages map starts empty, and the
 * Facebook login version starts at 2. Only the Facebook login version, the React translations file
 * and the three Sentry values have setters; the rest are read-only from code.
 */
package com.quarenor.net.api.structure;

import java.util.HashMap;
import java.util.Map;

public class ConfigVO {
    private long importinterval = 0;
    private String forceupdate = "";
    private String paymentTermsURL;
    private String faqURL;
    private String translationsfile;
    private String translationsfilereact;
    private String splashBackgroundImageUrl;
    private int registrationversion = 0;
    private int latestbuild;
    /**
     * Starts as an empty HashMap, so getAboutpages returns a non-null map unless something
     * replaces it. The getter returns this live map, so changes made by a caller alter this
     * object.
     */
    private Map<String, String> aboutpages = new HashMap<String, String>();
    private String sentryNativeDsn;
    /**
     * Reads 0 until assigned, like any float field.
     */
    private float sentryPercentage;
    private String sentryReactDsn;
    /**
     * Defaults to 2 rather than 0, so a config that never sets this value still reports version 2.
     */
    private int facebookLoginVersion = 2;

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

    public String getTranslationsfile() {
        return translationsfile;
    }

    public long getImportinterval() {
        return importinterval;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public int getLatestbuild() {
        return latestbuild;
    }

    public Map<String, String> getAboutpages() {
        return aboutpages;
    }

    public String getPaymentTermsURL() {
        return paymentTermsURL;
    }

    public String getFaqURL() {
        return faqURL;
    }

    public int getRegistrationversion() {
        return registrationversion;
    }

    public String getSplashBackgroundImageUrl() {
        return splashBackgroundImageUrl;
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
}
