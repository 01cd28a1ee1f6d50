/*
 * Builds RulePersonMapCacheImpl instances for Dagger. Each get() call pulls an RxPaper and a
 * StructureJsonMapper from their providers, constructs a new instance through the protected
 * constructor, and runs the members injector on it before returning it. create is a static
 * shorthand for the constructor.
 */
package com.quarenor.cache.rulemap;

import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RulePersonMapCacheImpl_Factory implements Factory<RulePersonMapCacheImpl> {
  private final MembersInjector<RulePersonMapCacheImpl> rulePersonMapCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;
  private final Provider<StructureJsonMapper> mapperProvider;

  public RulePersonMapCacheImpl_Factory(
      MembersInjector<RulePersonMapCacheImpl> rulePersonMapCacheImplMembersInjector, 
      Provider<RxPaper> paperProvider, 
      Provider<StructureJsonMapper> mapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise they are skipped
    // and the arguments are stored as given.
    assert rulePersonMapCacheImplMembersInjector != null;
    this.rulePersonMapCacheImplMembersInjector = rulePersonMapCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RulePersonMapCacheImpl get() {
    return MembersInjectors.injectMembers(
        rulePersonMapCacheImplMembersInjector, 
        new RulePersonMapCacheImpl(paperProvider.get(), mapperProvider.get()));
  }

  public static Factory<RulePersonMapCacheImpl> create(
      MembersInjector<RulePersonMapCacheImpl> rulePersonMapCacheImplMembersInjector, 
      Provider<RxPaper> paperProvider, 
      Provider<StructureJsonMapper> mapperProvider) {
    return new RulePersonMapCacheImpl_Factory(
        rulePersonMapCacheImplMembersInjector, paperProvider, mapperProvider);
  }
}
