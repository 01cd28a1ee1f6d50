/*
 * Collects a profile summary as decoded from JSON: a last-online string, a free-text information
 * string, monthly and daily visitor strings, an array of ProfileDetailCategoryModel groups, a
 * completion flag and a total question count.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProfileDetailsModel implements Serializable {
    @Expose
    private String lastOnline;
    @Expose
    private String myInformation;
    /**
     * Visitor counts arrive as strings; callers parse them before arithmetic, and null means the
     * key was missing.
     */
    @Expose
    private String visitorsMonth;
    @Expose
    private String visitorsDay;
    @Expose
    private ProfileDetailCategoryModel[] details;
    /**
     * Under the default naming policy the JSON key is isComplete; the accessors are isComplete()
     * and setComplete(), and nothing here derives the flag from details or totalQuestions.
     */
    @Expose
    private boolean isComplete;
    @Expose
    private int totalQuestions;


    public String getLastOnline() {
        return lastOnline;
    }

    public void setLastOnline(String lastOnline) {
        this.lastOnline = lastOnline;
    }

    public String getMyInformation() {
        return myInformation;
    }

    public void setMyInformation(String myInformation) {
        this.myInformation = myInformation;
    }

    public String getVisitorsMonth() {
        return visitorsMonth;
    }

    public void setVisitorsMonth(String visitorsMonth) {
        this.visitorsMonth = visitorsMonth;
    }

    public String getVisitorsDay() {
        return visitorsDay;
    }

    public void setVisitorsDay(String visitorsDay) {
        this.visitorsDay = visitorsDay;
    }

    public ProfileDetailCategoryModel[] getDetails() {
        return details;
    }

    public void setDetails(ProfileDetailCategoryModel[] details) {
        this.details = details;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

}
