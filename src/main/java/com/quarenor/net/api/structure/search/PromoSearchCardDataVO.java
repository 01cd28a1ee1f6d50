package com.quarenor.net.api.structure.search;

import java.io.Serializable;
import java.util.Map;

/**
 * One promo of a promo card in the search results.
 */
public class PromoSearchCardDataVO implements Serializable {

    private int priority;
    private String promoCode;
    private String template;
    private Map<String, Object> templateData;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Map<String, Object> getTemplateData() {
        return templateData;
    }

    public void setTemplateData(Map<String, Object> templateData) {
        this.templateData = templateData;
    }
}
