/*
 * Creates SpotlightDataRepository instances for dependency injection from three providers, one for
 * each constructor argument. Each get() pulls a fresh value from every provider and builds a new
 * repository, so this factory caches nothing and any reuse must come from whatever wraps it. The
 * asserts reject null providers only when Java assertions are enabled, and otherwise a null
 * provider surfaces as a NullPointerException on the first get().
 */
package com.quarenor.spotlight;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.spotlight.datasource.SpotlightDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightDataRepository_Factory implements Factory<SpotlightDataRepository> {
  private final Provider<SpotlightDataStoreFactory> dataStoreFactoryProvider;
  private final Provider<StructureModelMapper> structureModelMapperProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public SpotlightDataRepository_Factory(Provider<SpotlightDataStoreFactory> dataStoreFactoryProvider, Provider<StructureModelMapper> structureModelMapperProvider, Provider<LocalUserConfig> localUserConfigProvider) {
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public SpotlightDataRepository get() {
    // The arguments follow the constructor order: data store factory, model mapper, then local
    // user config.
    return new SpotlightDataRepository(dataStoreFactoryProvider.get(), structureModelMapperProvider.get(), localUserConfigProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor directly.
   */
  public static Factory<SpotlightDataRepository> create(Provider<SpotlightDataStoreFactory> dataStoreFactoryProvider, Provider<StructureModelMapper> structureModelMapperProvider, Provider<LocalUserConfig> localUserConfigProvider) {
    return new SpotlightDataRepository_Factory(dataStoreFactoryProvider, structureModelMapperProvider, localUserConfigProvider);
  }
}
