/*
 * Gson-mapped reply to an activity action: a success flag plus a feedback string. A missing
 * success key leaves the flag at its default of false.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityActionResponseModel implements Serializable {

    @Expose
    private boolean success;
    @Expose
    private String feedback;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
