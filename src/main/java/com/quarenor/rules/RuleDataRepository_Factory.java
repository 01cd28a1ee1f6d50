/*
 * Builds a RuleDataRepository for Dagger from four providers. The constructor or the static create
 * method stores the providers, and each get call asks every provider for a value. It then passes
 * the four values to a new RuleDataRepository in the order cache, JSON serializer, combined data
 * store, structure model mapper.
 */
package com.quarenor.rules;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.rules.cache.RuleCache;
import com.quarenor.rules.datastore.RulePersonMapCombinedDataStore;
import com.quarenor.rules.serializer.RulesJsonSerializer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link RuleDataRepository}.
 */
public final class RuleDataRepository_Factory implements Factory<RuleDataRepository> {
  /**
   * Providers are held rather than their values, so nothing is fetched from them until get runs.
   */
  private final Provider<RuleCache> ruleCacheProvider;

  private final Provider<RulesJsonSerializer> rulesJsonSerializerProvider;

  private final Provider<RulePersonMapCombinedDataStore> rulePersonMapDataStoreProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public RuleDataRepository_Factory(
      Provider<RuleCache> ruleCacheProvider,
      Provider<RulesJsonSerializer> rulesJsonSerializerProvider,
      Provider<RulePersonMapCombinedDataStore> rulePersonMapDataStoreProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null provider
    // is stored and throws a NullPointerException later inside get.
    assert ruleCacheProvider != null;
    this.ruleCacheProvider = ruleCacheProvider;
    assert rulesJsonSerializerProvider != null;
    this.rulesJsonSerializerProvider = rulesJsonSerializerProvider;
    assert rulePersonMapDataStoreProvider != null;
    this.rulePersonMapDataStoreProvider = rulePersonMapDataStoreProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public RuleDataRepository get() {
    // A fresh repository is built on every call, so any sharing of instances depends only on the
    // providers passed in.
    return new RuleDataRepository(
        ruleCacheProvider.get(),
        rulesJsonSerializerProvider.get(),
        rulePersonMapDataStoreProvider.get(),
        structureModelMapperProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor directly, typed as
   * the Factory interface.
   */
  public static Factory<RuleDataRepository> create(
      Provider<RuleCache> ruleCacheProvider,
      Provider<RulesJsonSerializer> rulesJsonSerializerProvider,
      Provider<RulePersonMapCombinedDataStore> rulePersonMapDataStoreProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new RuleDataRepository_Factory(
        ruleCacheProvider,
        rulesJsonSerializerProvider,
        rulePersonMapDataStoreProvider,
        structureModelMapperProvider);
  }
}
