/*
 * Declares the store behind RuleServiceImpl. It covers per-user RuleModel lookups and evictions,
 * and rule definitions that are added from JSON text or a list and found by name.
 */
package com.quarenor.rules;

import com.quarenor.proto.RuleModel;

import java.util.List;

import rx.Observable;

/**
 * Holds the user rules and the {@link RuleDefinition}s.
 */
public interface RulesRepository {
    // ----------------------------------
    // User Rules
    // ----------------------------------

    Observable<RuleModel> getRuleFor(final int userId, final String ruleId);

    void evictAllUserRules();

    Observable<Boolean> evictUserRules(final int userId);

    // ----------------------------------
    // Rule Definitions
    // ----------------------------------

    Observable<List<RuleDefinition>> putRuleDefinitions(String ruleJSON);

    Observable<List<RuleDefinition>> putRuleDefinitions(List<RuleDefinition> ruleDefinitions);

    /**
     * RuleServiceImpl passes a rule's action here, despite the parameter name.
     */
    Observable<RuleDefinition> getRuleDefinitionByName(final String ruleId);
}
