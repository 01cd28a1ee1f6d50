/*
 * Builds PeopleDataStoreFactory for Dagger from four providers, one per constructor dependency.
 * Each get() call asks every provider for a value and constructs a new factory, and this class
 * itself keeps no instance between calls.
 */
package com.quarenor.people.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.people.cache.PersonCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDataStoreFactory_Factory implements Factory<PeopleDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;

  private final Provider<PersonCache> personCacheProvider;

  private final Provider<RulePersonMapCache> rulePersonMapCacheProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public PeopleDataStoreFactory_Factory(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<PersonCache> personCacheProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled.
    // Otherwise, a null provider surfaces later as a NullPointerException in get().
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert personCacheProvider != null;
    this.personCacheProvider = personCacheProvider;
    assert rulePersonMapCacheProvider != null;
    this.rulePersonMapCacheProvider = rulePersonMapCacheProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public PeopleDataStoreFactory get() {
    // Providers are queried in constructor-parameter order on every call, so provider-side scoping
    // decides whether the dependencies are shared or new.
    return new PeopleDataStoreFactory(
        apiGatewayProvider.get(),
        personCacheProvider.get(),
        rulePersonMapCacheProvider.get(),
        structureModelMapperProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with these four providers.
   */
  public static Factory<PeopleDataStoreFactory> create(
      Provider<ApiGateway> apiGatewayProvider,
      Provider<PersonCache> personCacheProvider,
      Provider<RulePersonMapCache> rulePersonMapCacheProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new PeopleDataStoreFactory_Factory(
        apiGatewayProvider,
        personCacheProvider,
        rulePersonMapCacheProvider,
        structureModelMapperProvider);
  }
}
