/*
 * Dagger factory for ChatCache. Each get() takes a ChatCacheImpl from its provider and returns it
 * through DataModule.provideChatCache; a null result raises an exception with the message shown.
 */
package com.quarenor.di.application;

import com.quarenor.chat.cache.ChatCache;
import com.quarenor.chat.cache.ChatCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideChatCacheFactory implements Factory<ChatCache> {
  private final DataModule module;
  private final Provider<ChatCacheImpl> cacheProvider;

  /**
   * Null checks on the arguments happen only when assertions are enabled.
   */
  public DataModule_ProvideChatCacheFactory(DataModule module, Provider<ChatCacheImpl> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Holds no instance itself, so it goes to the provider and the module on each call.
   */
  @Override public ChatCache get() {  
    return Preconditions.checkNotNull(
        module.provideChatCache(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatCache> create(DataModule module, Provider<ChatCacheImpl> cacheProvider) {  
    return new DataModule_ProvideChatCacheFactory(module, cacheProvider);
  }
}
