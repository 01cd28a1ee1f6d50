/*
 * Holds the values of a search filter as a plain mutable bean that Gson fills from JSON and writes
 * back out, and that can also pass through Java serialization. Every field carries @Expose, so
 * each one takes part when the Gson instance is built to skip unannotated fields. The class keeps
 * no invariants of its own: each setter stores its argument as given and each getter returns the
 * stored value, with no checks between fields.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Java serialization writes the nested FilterEntryModel and LocationModel references along with
 * the primitives, so each of those objects that is non-null must itself be serializable or writing
 * the filter fails.
 */
public class SearchFilterModel implements Serializable {

    /**
     * minAge and maxAge are independent ints and nothing orders them, so a filter with minAge 40
     * and maxAge 25 is stored as is. A key missing from the JSON leaves its field at 0.
     */
    @Expose
    private int minAge;
    @Expose
    private int maxAge;
    @Expose
    private int radius;
    /**
     * genderMale and genderFemale are separate flags rather than one choice, so all four
     * combinations, including both false, can be stored.
     */
    @Expose
    private boolean genderMale;
    @Expose
    private boolean genderFemale;
    @Expose
    private int genderOrientation;
    @Expose
    private boolean onlyonline;
    @Expose
    private boolean onlyverified;
    @Expose
    private boolean onlynewpeople;
    @Expose
    private boolean onlyrecommended;
    /**
     * onlyInLocation and excludeLocation are held as ints, unlike the boolean only-flags above, so
     * any integer from the JSON is kept, not just 0 or 1.
     */
    @Expose
    private int onlyInLocation;
    @Expose
    private int excludeLocation;
    /**
     * The FilterEntryModel and LocationModel fields stay null when their keys are absent from the
     * JSON, so code reading them through the getters needs a null check before dereferencing.
     */
    @Expose
    private FilterEntryModel education;
    @Expose
    private FilterEntryModel sexualorientation;
    @Expose
    private LocationModel location;
    @Expose
    private boolean singlesOnly;
    @Expose
    private FilterEntryModel onlineInterval;
    @Expose
    private FilterEntryModel orderBy;
    @Expose
    private int hereTo;
    @Expose
    private FilterEntryModel language;

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public boolean isGenderMale() {
        return genderMale;
    }

    public void setGenderMale(boolean genderMale) {
        this.genderMale = genderMale;
    }

    public boolean isGenderFemale() {
        return genderFemale;
    }

    public void setGenderFemale(boolean genderFemale) {
        this.genderFemale = genderFemale;
    }

    public boolean isOnlyonline() {
        return onlyonline;
    }

    public void setOnlyonline(boolean onlyonline) {
        this.onlyonline = onlyonline;
    }

    public boolean isOnlyverified() {
        return onlyverified;
    }

    public void setOnlyverified(boolean onlyverified) {
        this.onlyverified = onlyverified;
    }

    public boolean isOnlynewpeople() {
        return onlynewpeople;
    }

    public void setOnlynewpeople(boolean onlynewpeople) {
        this.onlynewpeople = onlynewpeople;
    }

    public boolean isOnlyrecommended() {
        return onlyrecommended;
    }

    public void setOnlyrecommended(boolean onlyrecommended) {
        this.onlyrecommended = onlyrecommended;
    }

    public int getOnlyInLocation() {
        return onlyInLocation;
    }

    public void setOnlyInLocation(int onlyInLocation) {
        this.onlyInLocation = onlyInLocation;
    }

    public int getExcludeLocation() {
        return excludeLocation;
    }

    public void setExcludeLocation(int excludeLocation) {
        this.excludeLocation = excludeLocation;
    }

    public FilterEntryModel getEducation() {
        return education;
    }

    public void setEducation(FilterEntryModel education) {
        this.education = education;
    }

    public FilterEntryModel getSexualorientation() {
        return sexualorientation;
    }

    public void setSexualorientation(FilterEntryModel sexualorientation) {
        this.sexualorientation = sexualorientation;
    }

    public LocationModel getLocation() {
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public int getGenderOrientation() {
        return genderOrientation;
    }

    public void setGenderOrientation(int genderOrientation) {
        this.genderOrientation = genderOrientation;
    }

    public boolean isSinglesOnly() {
        return singlesOnly;
    }

    public void setSinglesOnly(boolean singlesOnly) {
        this.singlesOnly = singlesOnly;
    }

    public FilterEntryModel getOnlineInterval() {
        return onlineInterval;
    }

    public void setOnlineInterval(FilterEntryModel onlineInterval) {
        this.onlineInterval = onlineInterval;
    }

    public FilterEntryModel getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(FilterEntryModel orderBy) {
        this.orderBy = orderBy;
    }

    public int getHereTo() {
        return hereTo;
    }

    public void setHereTo(int hereTo) {
        this.hereTo = hereTo;
    }

    public FilterEntryModel getLanguage() {
        return language;
    }

    public void setLanguage(FilterEntryModel language) {
        this.language = language;
    }

}
