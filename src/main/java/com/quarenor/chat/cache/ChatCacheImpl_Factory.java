/*
 * Supplies ChatCacheImpl instances for Dagger: get() takes an RxPaper from the provider, calls the
 * package-private constructor, and passes the new object through the members injector before
 * returning it. Every call to get() builds a new instance.
 */
package com.quarenor.chat.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link ChatCacheImpl}.
 *
 * @see Factory
 */
public final class ChatCacheImpl_Factory implements Factory<ChatCacheImpl> {
  /**
   * A {@link MembersInjector} implementation for {@link ChatCacheImpl}.
   *
   * @see MembersInjector
   */
  private final MembersInjector<ChatCacheImpl> chatCacheImplMembersInjector;

  /**
   * Source of the RxPaper handed to each new ChatCacheImpl.
   */
  private final Provider<RxPaper> paperProvider;

  public ChatCacheImpl_Factory(
      MembersInjector<ChatCacheImpl> chatCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    // The asserts reject null arguments only when the JVM runs with assertions enabled.
    assert chatCacheImplMembersInjector != null;
    this.chatCacheImplMembersInjector = chatCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public ChatCacheImpl get() {
    return MembersInjectors.injectMembers(
        chatCacheImplMembersInjector, new ChatCacheImpl(paperProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor.
   */
  public static Factory<ChatCacheImpl> create(
      MembersInjector<ChatCacheImpl> chatCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    return new ChatCacheImpl_Factory(chatCacheImplMembersInjector, paperProvider);
  }
}
