/*
 * Holds app configuration read from JSON: translation file references, update hints, splash and
 * about-page content, Sentry settings and a rate URL. Gson fills each @Expose field by its exact
 * name, so keys such as translationsfile and latestbuild must match these lowercase spellings. The
 * class computes nothing from the values it stores.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class ConfigModel implements Serializable {
    // -- Variables
    @Expose
    private long translationsfile;
    @Expose
    private String forceupdate;
    @Expose
    private int latestbuild;
    @Expose
    private String splashBackgroundImageUrl;
    /**
     * Maps string keys to string values; null when the JSON has no aboutpages key, and the getter
     * returns this same map.
     */
    @Expose
    private Map<String, String> aboutpages;
    /**
     * No range is enforced here; any JSON number is stored as a float.
     */
    @Expose
    private float sentryPercentage;
    /**
     * Separate Sentry DSNs for the native and React sides.
     */
    @Expose
    private String sentryNativeDsn;
    @Expose
    private String sentryReactDsn;
    @Expose
    private String rateUrl;
    @Expose
    private String translationsfilereact;

    // -- Getters/setters

    public String getTranslationsfilereact() {
        return translationsfilereact;
    }

    public void setTranslationsfilereact(String translationsfilereact) {
        this.translationsfilereact = translationsfilereact;
    }

    // -- Getters/setters

    public long getTranslationsfile() {
        return translationsfile;
    }

    public void setTranslationsfile(long translationsfile) {
        this.translationsfile = translationsfile;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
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

    public Map<String, String> getAboutpages() {
        return aboutpages;
    }

    public void setAboutpages(Map<String, String> aboutpages) {
        this.aboutpages = aboutpages;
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

    public String getRateUrl() {
        return rateUrl;
    }

    public void setRateUrl(String rateUrl) {
        this.rateUrl = rateUrl;
    }
}
