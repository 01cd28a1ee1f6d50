package com.quarenor.di.application;

import com.quarenor.rules.cache.RuleCache;
import com.quarenor.rules.cache.RuleCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RuleCache, delegating to DataModule.provideRuleCache.
 */
public final class DataModule_ProvideRuleCacheFactory implements Factory<RuleCache> {
  private final DataModule module;
  private final Provider<RuleCacheImpl> ruleCacheDataProvider;

  public DataModule_ProvideRuleCacheFactory(DataModule module, Provider<RuleCacheImpl> ruleCacheDataProvider) {
    assert module != null;
    this.module = module;
    assert ruleCacheDataProvider != null;
    this.ruleCacheDataProvider = ruleCacheDataProvider;
  }

  @Override
  public RuleCache get() {
    return Preconditions.checkNotNull(
        module.provideRuleCache(ruleCacheDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RuleCache> create(DataModule module, Provider<RuleCacheImpl> ruleCacheDataProvider) {
    return new DataModule_ProvideRuleCacheFactory(module, ruleCacheDataProvider);
  }
}
