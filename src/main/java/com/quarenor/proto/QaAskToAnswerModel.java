/*
 * Holds two independent flags from a response, success and limitReached; both read false when
 * their keys are absent, so a missing limitReached looks like no limit hit.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class QaAskToAnswerModel implements Serializable {
    @Expose
    private boolean success;
    @Expose
    private boolean limitReached;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isLimitReached() {
        return limitReached;
    }

    public void setLimitReached(boolean limitReached) {
        this.limitReached = limitReached;
    }

}
