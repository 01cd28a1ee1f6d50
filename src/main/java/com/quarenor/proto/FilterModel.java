/*
 * Holds search filter settings as plain fields, each read and written through its own getter and
 * setter and marked with @Expose. @Expose only takes effect when the Gson instance excludes fields
 * without that annotation. No range check or link between fields is made here, so a minAge above
 * maxAge, or a radius of zero, is kept as given.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field changes it.
 */
public class FilterModel implements Serializable {
    @Expose
    private int minAge;
    public int getMinAge() { return this.minAge; }
    public void setMinAge(int minAge) { this.minAge = minAge; }

    @Expose
    private int maxAge;
    public int getMaxAge() { return this.maxAge; }
    public void setMaxAge(int maxAge) { this.maxAge = maxAge; }

    @Expose
    private int radius;
    public int getRadius() { return this.radius; }
    public void setRadius(int radius) { this.radius = radius; }

    @Expose
    private boolean onlyonline;
    public boolean isOnlyonline() { return this.onlyonline; }
    public void setOnlyonline(boolean onlyonline) { this.onlyonline = onlyonline; }

    @Expose
    private boolean onlynewpeople;
    public boolean isOnlynewpeople() { return this.onlynewpeople; }
    public void setOnlynewpeople(boolean onlynewpeople) { this.onlynewpeople = onlynewpeople; }

    @Expose
    private boolean onlyverified;
    public boolean isOnlyverified() { return this.onlyverified; }
    public void setOnlyverified(boolean onlyverified) { this.onlyverified = onlyverified; }

    /**
     * Stored as a bare int next to the genderMale and genderFemale flags; no code here keeps the
     * three consistent.
     */
    @Expose
    private int genderOrientation;
    public int getGenderOrientation() { return this.genderOrientation; }
    public void setGenderOrientation(int genderOrientation) { this.genderOrientation = genderOrientation; }

    @Expose
    private boolean genderMale;
    public boolean isGenderMale() { return this.genderMale; }
    public void setGenderMale(boolean genderMale) { this.genderMale = genderMale; }

    @Expose
    private boolean genderFemale;
    public boolean isGenderFemale() { return this.genderFemale; }
    public void setGenderFemale(boolean genderFemale) { this.genderFemale = genderFemale; }
}
