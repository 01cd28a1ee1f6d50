package com.quarenor.di.application;

import com.quarenor.chat.ChatDataRepository;
import com.quarenor.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ChatRepository, delegating to DataModule.provideChatRepository.
 */
public final class DataModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final DataModule module;
  private final Provider<ChatDataRepository> chatRepositoryProvider;

  public DataModule_ProvideChatRepositoryFactory(DataModule module, Provider<ChatDataRepository> chatRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatRepository get() {
    return Preconditions.checkNotNull(
        module.provideChatRepository(chatRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatRepository> create(DataModule module, Provider<ChatDataRepository> chatRepositoryProvider) {
    return new DataModule_ProvideChatRepositoryFactory(module, chatRepositoryProvider);
  }
}
