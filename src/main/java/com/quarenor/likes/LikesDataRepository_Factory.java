/*
 * Builds LikesDataRepository instances for dagger from two providers, asking each provider for a
 * value on every get call. The static create method wraps the constructor and returns the instance
 * typed as a Factory.
 */
package com.quarenor.likes;

import com.quarenor.likes.datasource.LikesDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesDataRepository_Factory implements Factory<LikesDataRepository> {
  private final Provider<LikesDataStoreFactory> likesDataStoreFactoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public LikesDataRepository_Factory(
      Provider<LikesDataStoreFactory> likesDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and get throws a NullPointerException when it reaches it.
    assert likesDataStoreFactoryProvider != null;
    this.likesDataStoreFactoryProvider = likesDataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public LikesDataRepository get() {
    // Every get builds a new repository; this class caches no instance.
    return new LikesDataRepository(
        likesDataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<LikesDataRepository> create(
      Provider<LikesDataStoreFactory> likesDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new LikesDataRepository_Factory(likesDataStoreFactoryProvider, structureModelMapperProvider);
  }
}
