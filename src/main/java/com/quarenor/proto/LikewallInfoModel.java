/*
 * Groups a RuleModel with its RuleDefinitionModel so both arrive together from one JSON object
 * through Gson; the accessors only swap the references and never check that the two belong
 * together.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LikewallInfoModel implements Serializable {

    @Expose
    private RuleModel rule;

    @Expose
    private RuleDefinitionModel ruleDefinition;

    public RuleModel getRule() {
        return rule;
    }

    public void setRule(RuleModel rule) {
        this.rule = rule;
    }

    public RuleDefinitionModel getRuleDefinition() {
        return ruleDefinition;
    }

    public void setRuleDefinition(RuleDefinitionModel ruleDefinition) {
        this.ruleDefinition = ruleDefinition;
    }


}
