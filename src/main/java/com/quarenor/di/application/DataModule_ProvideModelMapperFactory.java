package com.quarenor.di.application;

import com.quarenor.mapping.StructureModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StructureModelMapper, delegating to DataModule.provideModelMapper.
 */
public final class DataModule_ProvideModelMapperFactory implements Factory<StructureModelMapper> {
  private final DataModule module;

  public DataModule_ProvideModelMapperFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StructureModelMapper get() {
    return Preconditions.checkNotNull(
        module.provideModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StructureModelMapper> create(DataModule module) {
    return new DataModule_ProvideModelMapperFactory(module);
  }
}
