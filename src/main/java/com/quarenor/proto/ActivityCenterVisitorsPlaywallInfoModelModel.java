/*
 * Gson-mapped, serializable summary for a visitors paywall: total visitor count, unlocked count,
 * and two nested rule objects. The counts default to 0 and the rule objects to null when the
 * server leaves them out. The class name repeats "Model" and is kept as is, since code elsewhere
 * refers to it.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityCenterVisitorsPlaywallInfoModelModel implements Serializable {

    /**
     * Counts are plain ints, so a missing key reads as 0, the same as a real zero.
     */
    @Expose
    private int visitorTotalCount;
    @Expose
    private int unlockCount;
    /**
     * rule and ruleDefinition are separate nested objects; either may be null by itself.
     */
    @Expose
    private RuleModel rule;
    @Expose
    private RuleDefinitionModel ruleDefinition;

    public int getVisitorTotalCount() {
        return visitorTotalCount;
    }

    public void setVisitorTotalCount(int visitorTotalCount) {
        this.visitorTotalCount = visitorTotalCount;
    }

    public int getUnlockCount() {
        return unlockCount;
    }

    public void setUnlockCount(int unlockCount) {
        this.unlockCount = unlockCount;
    }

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
