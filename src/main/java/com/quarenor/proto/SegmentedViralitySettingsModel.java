/*
 * Carries a small settings record made of a show flag, a version string, a package type and a
 * credit count, deserialized by Gson through its @Expose fields and read and written with plain
 * accessors.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SegmentedViralitySettingsModel implements Serializable {

    @Expose
    private boolean show;
    @Expose
    private String version;
    @Expose
    private String packageType;
    /**
     * When the JSON omits them, show stays false and credits stays 0, so a response without those
     * keys yields exactly those values.
     */
    @Expose
    private int credits;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

}
