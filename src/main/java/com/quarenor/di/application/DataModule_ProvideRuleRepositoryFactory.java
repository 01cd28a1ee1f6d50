package com.quarenor.di.application;

import com.quarenor.rules.RuleDataRepository;
import com.quarenor.rules.RulesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RulesRepository, delegating to DataModule.provideRuleRepository.
 */
public final class DataModule_ProvideRuleRepositoryFactory implements Factory<RulesRepository> {
  private final DataModule module;
  private final Provider<RuleDataRepository> ruleDataRepositoryProvider;

  public DataModule_ProvideRuleRepositoryFactory(DataModule module, Provider<RuleDataRepository> ruleDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert ruleDataRepositoryProvider != null;
    this.ruleDataRepositoryProvider = ruleDataRepositoryProvider;
  }

  @Override
  public RulesRepository get() {
    return Preconditions.checkNotNull(
        module.provideRuleRepository(ruleDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RulesRepository> create(DataModule module, Provider<RuleDataRepository> ruleDataRepositoryProvider) {
    return new DataModule_ProvideRuleRepositoryFactory(module, ruleDataRepositoryProvider);
  }
}
