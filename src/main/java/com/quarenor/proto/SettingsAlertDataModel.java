/*
 * Holds the data attached to a settings alert: two strings and a free-form map of template values.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class SettingsAlertDataModel implements Serializable {

    @Expose
    private String promoCode;
    @Expose
    private String fbAdId;
    /**
     * Gson deserializes an untyped map like this into nested maps, lists, strings and Double
     * numbers, so a JSON value 3 comes back as 3.0.
     */
    @Expose
    private Map<String, Object> templateData;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getFbAdId() {
        return fbAdId;
    }

    public void setFbAdId(String fbAdId) {
        this.fbAdId = fbAdId;
    }

    public Map<String, Object> getTemplateData() {
        return templateData;
    }

    public void setTemplateData(Map<String, Object> templateData) {
        this.templateData = templateData;
    }

}
