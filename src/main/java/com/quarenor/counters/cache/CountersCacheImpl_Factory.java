package com.quarenor.counters.cache;

import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CountersCacheImpl_Factory implements Factory<CountersCacheImpl> {
  private final MembersInjector<CountersCacheImpl> countersCacheImplMembersInjector;

  private final Provider<RxPaper> paperProvider;

  private final Provider<StructureJsonMapper> mapperProvider;

  public CountersCacheImpl_Factory(
      MembersInjector<CountersCacheImpl> countersCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {
    assert countersCacheImplMembersInjector != null;
    this.countersCacheImplMembersInjector = countersCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CountersCacheImpl get() {
    return MembersInjectors.injectMembers(
        countersCacheImplMembersInjector,
        new CountersCacheImpl(paperProvider.get(), mapperProvider.get()));
  }

  public static Factory<CountersCacheImpl> create(
      MembersInjector<CountersCacheImpl> countersCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {
    return new CountersCacheImpl_Factory(
        countersCacheImplMembersInjector, paperProvider, mapperProvider);
  }
}
