package com.quarenor.di.application;

import com.quarenor.people.cache.PersonCache;
import com.quarenor.people.cache.PersonCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PersonCache, delegating to DataModule.providePersonCache.
 */
public final class DataModule_ProvidePersonCacheFactory implements Factory<PersonCache> {
  private final DataModule module;
  private final Provider<PersonCacheImpl> personCacheDataProvider;

  public DataModule_ProvidePersonCacheFactory(DataModule module, Provider<PersonCacheImpl> personCacheDataProvider) {
    assert module != null;
    this.module = module;
    assert personCacheDataProvider != null;
    this.personCacheDataProvider = personCacheDataProvider;
  }

  @Override
  public PersonCache get() {
    return Preconditions.checkNotNull(
        module.providePersonCache(personCacheDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonCache> create(DataModule module, Provider<PersonCacheImpl> personCacheDataProvider) {
    return new DataModule_ProvidePersonCacheFactory(module, personCacheDataProvider);
  }
}
