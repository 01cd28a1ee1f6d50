package com.quarenor.search;

import java.io.Serializable;
import java.util.Map;

/**
 * One promo shown as a card in the search results: the template to draw and its data.
 */
public class PromoSearchCardData implements Serializable {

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
