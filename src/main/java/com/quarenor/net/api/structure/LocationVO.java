package com.quarenor.net.api.structure;

import java.io.Serializable;

/**
 * A location (city) as the API sends it.
 */
public class LocationVO implements Serializable {

    private int locationId;
    private String name;
    private String country;
    private String countryiso;
    private boolean showCountryFlag;

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryiso() {
        return countryiso;
    }

    public void setCountryiso(String countryiso) {
        this.countryiso = countryiso;
    }

    public boolean isShowCountryFlag() {
        return showCountryFlag;
    }

    public void setShowCountryFlag(boolean showCountryFlag) {
        this.showCountryFlag = showCountryFlag;
    }
}
