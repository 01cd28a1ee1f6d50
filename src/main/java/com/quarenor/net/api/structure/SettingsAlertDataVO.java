package com.quarenor.net.api.structure;

import java.util.Map;

/**
 * Data of a settings alert.
 */
public class SettingsAlertDataVO {

    private String promoCode;
    private Map<String, Object> templateData;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public Map<String, Object> getTemplateData() {
        return templateData;
    }

    public void setTemplateData(Map<String, Object> templateData) {
        this.templateData = templateData;
    }
}
