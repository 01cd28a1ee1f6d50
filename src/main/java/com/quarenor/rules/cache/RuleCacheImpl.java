/*
 * Stores rule definitions in a Paper-backed cache keyed by rule name, using the write, read and
 * destroyNow helpers inherited from PaperCache.
 */
package com.quarenor.rules.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.rules.RuleDefinition;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class RuleCacheImpl extends PaperCache implements RuleCache {

    @Inject
    protected RuleCacheImpl(RxPaper paper) {
        super(paper);
    }

    @Override
    public Observable<List<RuleDefinition>> putRules(List<RuleDefinition> rule) {
        // flatMap merges the writes, so list order may differ from input order; toList emits once
        // after every write completes, an empty input yields an empty list, and one failed write
        // fails the whole result.
        return Observable.from(rule).flatMap(new Func1<RuleDefinition, Observable<RuleDefinition>>() {
            @Override
            public Observable<RuleDefinition> call(RuleDefinition ruleDefinition) {
                return write(ruleDefinition.getName(), 0, ruleDefinition);
            }
        }).toList();
    }

    @Override
    public Observable<RuleDefinition> getRuleByName(String name) {
        return this.read(name, null);
    }

    @Override
    public void evictAll() {
        destroyNow();
    }
}
