package com.quarenor.net.api.structure;

import java.io.Serializable;
import java.util.Map;

/**
 * A rule attached to a user: which rule applies, the action it enforces and the values its
 * texts are filled with.
 */
public class RuleVO implements Serializable {

    private String ruleId;
    private String action;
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
