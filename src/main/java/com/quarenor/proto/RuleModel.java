package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

/**
 * A rule that applies to a user: which rule, the action it enforces and the values its texts
 * are filled with.
 */
public class RuleModel implements Serializable {

    @Expose
    private String ruleId;

    @Expose
    private String action;

    @Expose
    private Map<String, Object> translationParams;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Map<String, Object> getTranslationParams() {
        return translationParams;
    }

    public void setTranslationParams(Map<String, Object> translationParams) {
        this.translationParams = translationParams;
    }
}
