package com.quarenor.di.application;

import com.quarenor.counters.cache.CountersCache;
import com.quarenor.counters.cache.CountersCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CountersCache, delegating to DataModule.provideCountersCache.
 */
public final class DataModule_ProvideCountersCacheFactory implements Factory<CountersCache> {
  private final DataModule module;
  private final Provider<CountersCacheImpl> countersCacheProvider;

  public DataModule_ProvideCountersCacheFactory(DataModule module, Provider<CountersCacheImpl> countersCacheProvider) {
    assert module != null;
    this.module = module;
    assert countersCacheProvider != null;
    this.countersCacheProvider = countersCacheProvider;
  }

  @Override
  public CountersCache get() {
    return Preconditions.checkNotNull(
        module.provideCountersCache(countersCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountersCache> create(DataModule module, Provider<CountersCacheImpl> countersCacheProvider) {
    return new DataModule_ProvideCountersCacheFactory(module, countersCacheProvider);
  }
}
