/*
 * Describes one promotion entry: a template name, an int priority, a rule string, free-form
 * template data and a promo code, stored as decoded with no ordering or rule evaluation here.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class PromoModel implements Serializable {
    @Expose
    private String template;
    @Expose
    private int priority;
    @Expose
    private String rule;
    /**
     * Values are typed by Gson from the JSON, so a count of 2 comes back as Double 2.0 and nested
     * objects come back as maps.
     */
    @Expose
    private Map<String, Object> templateData;
    @Expose
    private String promoCode;


    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public Map<String, Object> getTemplateData() {
        return templateData;
    }

    public void setTemplateData(Map<String, Object> templateData) {
        this.templateData = templateData;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

}
