/*
 * Contract for saving a batch of rule definitions, looking one up by name and clearing every
 * stored rule.
 */
package com.quarenor.rules.cache;

import com.quarenor.rules.RuleDefinition;

import java.util.List;

import rx.Observable;

public interface RuleCache {
    Observable<List<RuleDefinition>> putRules(List<RuleDefinition> rule);
    Observable<RuleDefinition> getRuleByName(String name);
    void evictAll();
}
