/*
 * Repository for rules, backed by a cache of rule definitions and a per-person store of rule
 * lists. Definitions go in as JSON or as a ready list and are read back by name from the cache,
 * while getRuleFor looks up one person's rule by id and maps it to a RuleModel. Eviction calls
 * pass straight through to the per-person store.
 */
package com.quarenor.rules;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.proto.RuleModel;
import com.quarenor.rules.cache.RuleCache;
import com.quarenor.rules.datastore.RulePersonMapCombinedDataStore;
import com.quarenor.rules.serializer.RulesJsonSerializer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class RuleDataRepository implements RulesRepository {

    private final RuleCache ruleCache;
    private final RulesJsonSerializer rulesJsonSerializer;
    private final RulePersonMapCombinedDataStore rulePersonMapDataStore;
    private final StructureModelMapper structureModelMapper;

    @Inject
    RuleDataRepository(RuleCache ruleCache, RulesJsonSerializer rulesJsonSerializer,
                       RulePersonMapCombinedDataStore rulePersonMapDataStore,
                       StructureModelMapper structureModelMapper) {
        this.ruleCache = ruleCache;
        this.rulesJsonSerializer = rulesJsonSerializer;
        this.rulePersonMapDataStore = rulePersonMapDataStore;
        this.structureModelMapper = structureModelMapper;
    }

    /**
     * Scans the person's rule list in order and maps the first entry whose rule id equals ruleId,
     * so later duplicates are ignored. When nothing matches, the observable emits null rather than
     * an error, and callers must handle that value.
     */
    @Override
    public Observable<RuleModel> getRuleFor(final int personId, final String ruleId) {
        return rulePersonMapDataStore.get(personId).map(new Func1<List<RuleVO>, RuleModel>() {
            @Override
            public RuleModel call(final List<RuleVO> ruleVOs) {
                for (RuleVO jsonRule : ruleVOs) {
                    if (jsonRule.getRuleId().equals(ruleId)) {
                        Timber.v("getRuleFor (" + personId + ", " + ruleId + ") => Found " + jsonRule.getAction());
                        return structureModelMapper.map(jsonRule);
                    }
                }
                Timber.v("getRuleFor (" + personId + ", " + ruleId + ") => Not Found");
                return null;
            }
        });
    }

    /**
     * Parses the JSON with the serializer, then stores the result through the list overload.
     */
    @Override
    public Observable<List<RuleDefinition>> putRuleDefinitions(final String jsonRules) {
        return putRuleDefinitions(rulesJsonSerializer.fromJsonToRules(jsonRules));
    }

    @Override
    public Observable<List<RuleDefinition>> putRuleDefinitions(final List<RuleDefinition> ruleDefinitions) {
        return ruleCache.putRules(ruleDefinitions);
    }

    @Override
    public Observable<RuleDefinition> getRuleDefinitionByName(final String ruleName) {
        return ruleCache.getRuleByName(ruleName);
    }

    /**
     * Returns nothing, unlike evictUserRules, which hands back the store's observable for one
     * user.
     */
    @Override
    public void evictAllUserRules() {
        rulePersonMapDataStore.evictAll();
    }

    @Override
    public Observable<Boolean> evictUserRules(final int userId) {
        return rulePersonMapDataStore.evictUserRules(userId);
    }
}
