/*
 * Supplies a user's rules from a per-user cache, falling back to the API server, and stores people
 * and rule sets in that cache. get first checks isCached; a cached read that errors is replaced by
 * an API fetch, and every API fetch writes the mapped RuleModel array into the cache before it is
 * emitted. Both paths finish by turning the RuleModel array into a RuleVO list with
 * transformRulesList.
 */
package com.quarenor.rules.datastore;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class RulePersonMapCombinedDataStore implements RulePersonMapDataStore {


    private final ApiGateway apiGateway;
    private final RulePersonMapCache rulePersonMapCache;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public RulePersonMapCombinedDataStore(ApiGateway apiGateway,
                                          RulePersonMapCache rulePersonMapCache,
                                          StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.rulePersonMapCache = rulePersonMapCache;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<PersonModel> put(PersonModel personVO) {
        return rulePersonMapCache.putPerson(personVO);
    }

    @Override
    public Observable<List<RuleVO>> get(final int userId) {
        // onErrorResumeNext covers only errors from the cache read; an error raised in
        // transformRulesList, which runs after it, still reaches the subscriber.
        if (rulePersonMapCache.isCached(userId)) {
            return rulePersonMapCache.get(userId).onErrorResumeNext(new Func1<Throwable, Observable<? extends RuleModel[]>>() {
                @Override
                public Observable<? extends RuleModel[]> call(Throwable throwable) {
                    //get user rules from api server
                    return getFromApi(userId);
                }
            }).map(structureModelMapper.transformRulesList);
        } else {
            return getFromApi(userId).map(structureModelMapper.transformRulesList);
        }
    }

    private Observable<RuleModel[]> getFromApi(final int userId) {
        // The emitted array is whatever putRules emits, so the caller sees the API result only
        // after the cache write, and a failed write fails the fetch.
        return apiGateway.getRulesForUser(userId).flatMap(new Func1<List<RuleVO>, Observable<RuleModel[]>>() {
            @Override
            public Observable<RuleModel[]> call(List<RuleVO> ruleVOs) {
                return rulePersonMapCache.putRules(userId, structureModelMapper.mapRuleModelArray(ruleVOs));
            }
        });
    }

    @Override
    public void evictAll() {
        this.rulePersonMapCache.evictAll();
    }

    @Override
    public Observable<Boolean> evictUserRules(int userId) {
        return this.rulePersonMapCache.evictUserRules(userId);
    }
}
