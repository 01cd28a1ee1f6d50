/*
 * Holds one set of search filter settings as mutable fields, each with a getter and setter, and
 * implements Serializable so a whole filter can be written out and restored as one object.
 * Primitive fields start at 0 or false, while the two FilterEntryVO fields start null until set.
 * No setter checks its value or compares it with another field.
 */
package com.quarenor.net.api.structure;

import java.io.Serializable;

public class FilterVO implements Serializable {

    /**
     * minAge and maxAge are stored independently, and nothing keeps minAge at or below maxAge, so
     * a filter with min 40 and max 25 is held as given.
     */
    private int minAge;
    private int maxAge;
    private int radius;
    private boolean onlyonline;
    /**
     * genderOrientation is an int with no range check, and its codes are not interpreted here.
     */
    private int genderOrientation;
    /**
     * onlyInLocation and excludeLocation are both ints that can be set at the same time, and this
     * class does not reconcile them.
     */
    private int onlyInLocation;
    private int excludeLocation;
    private boolean onlynewpeople;
    /**
     * The FilterEntryVO setters store the passed reference, so the filter shares the same object
     * the caller holds, and later changes to it show through the getter.
     */
    private FilterEntryVO education;
    private FilterEntryVO sexualorientation;
    private boolean onlyverified;
    /**
     * genderMale and genderFemale are separate flags; both may be true or both false, and the
     * class treats neither combination specially.
     */
    private boolean genderMale;
    private boolean genderFemale;
    private boolean onlyrecommended;
    private boolean singlesOnly;
    /**
     * onlineInterval is a bare int with no unit or range enforced here.
     */
    private int onlineInterval;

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

    public boolean isOnlyonline() {
        return onlyonline;
    }

    public void setOnlyonline(boolean onlyonline) {
        this.onlyonline = onlyonline;
    }

    public int getGenderOrientation() {
        return genderOrientation;
    }

    public void setGenderOrientation(int genderOrientation) {
        this.genderOrientation = genderOrientation;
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

    public boolean isOnlynewpeople() {
        return onlynewpeople;
    }

    public void setOnlynewpeople(boolean onlynewpeople) {
        this.onlynewpeople = onlynewpeople;
    }

    public FilterEntryVO getEducation() {
        return education;
    }

    public void setEducation(FilterEntryVO education) {
        this.education = education;
    }

    public FilterEntryVO getSexualorientation() {
        return sexualorientation;
    }

    public void setSexualorientation(FilterEntryVO sexualorientation) {
        this.sexualorientation = sexualorientation;
    }

    public boolean isOnlyverified() {
        return onlyverified;
    }

    public void setOnlyverified(boolean onlyverified) {
        this.onlyverified = onlyverified;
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

    public boolean isOnlyrecommended() {
        return onlyrecommended;
    }

    public void setOnlyrecommended(boolean onlyrecommended) {
        this.onlyrecommended = onlyrecommended;
    }

    public boolean isSinglesOnly() {
        return singlesOnly;
    }

    public void setSinglesOnly(boolean singlesOnly) {
        this.singlesOnly = singlesOnly;
    }

    public int getOnlineInterval() {
        return onlineInterval;
    }

    public void setOnlineInterval(int onlineInterval) {
        this.onlineInterval = onlineInterval;
    }

}
