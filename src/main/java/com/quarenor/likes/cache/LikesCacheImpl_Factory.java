/*
 * Dagger factory that builds a LikesCacheImpl from the RxPaper and StructureJsonMapper providers
 * and then runs the members injector on the new instance.
 */
package com.quarenor.likes.cache;

import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikesCacheImpl_Factory implements Factory<LikesCacheImpl> {
  private final MembersInjector<LikesCacheImpl> likesCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;
  private final Provider<StructureJsonMapper> mapperProvider;

  public LikesCacheImpl_Factory(
      MembersInjector<LikesCacheImpl> likesCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {  
    // These asserts check the arguments only when the JVM runs with assertions enabled; otherwise
    // a null is simply stored.
    assert likesCacheImplMembersInjector != null;
    this.likesCacheImplMembersInjector = likesCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LikesCacheImpl get() {  
    // Each call asks both providers for values and builds a new instance; constructor injection
    // happens first, member injection second.
    return MembersInjectors.injectMembers(
        likesCacheImplMembersInjector,
        new LikesCacheImpl(paperProvider.get(), mapperProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<LikesCacheImpl> create(
      MembersInjector<LikesCacheImpl> likesCacheImplMembersInjector,
      Provider<RxPaper> paperProvider,
      Provider<StructureJsonMapper> mapperProvider) {  
    return new LikesCacheImpl_Factory(likesCacheImplMembersInjector, paperProvider, mapperProvider);
  }
}
