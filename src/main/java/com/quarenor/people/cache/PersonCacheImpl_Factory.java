/*
 * Supplies PersonCacheImpl instances to Dagger. Each get() builds a new cache from the current
 * RxPaper and StructureJsonMapper providers, then runs the members injector on it. create() is a
 * static shortcut for the constructor.
 */
package com.quarenor.people.cache;

import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonCacheImpl_Factory implements Factory<PersonCacheImpl> {
  private final MembersInjector<PersonCacheImpl> personCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;
  private final Provider<StructureJsonMapper> mapperProvider;

  public PersonCacheImpl_Factory(
      MembersInjector<PersonCacheImpl> personCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {
    // These asserts act only when JVM assertions are enabled; otherwise a null argument surfaces
    // later, when get() is called.
    assert personCacheImplMembersInjector != null;
    this.personCacheImplMembersInjector = personCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PersonCacheImpl get() {
    // Members injection runs after construction, so any injected fields are set only once the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        personCacheImplMembersInjector,
        new PersonCacheImpl(paperProvider.get(), mapperProvider.get()));
  }

  public static Factory<PersonCacheImpl> create(
      MembersInjector<PersonCacheImpl> personCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {
    return new PersonCacheImpl_Factory(personCacheImplMembersInjector, paperProvider, mapperProvider);
  }
}
