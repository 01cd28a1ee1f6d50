/*
 * Dagger Factory that builds a ChatDataRepository from two providers, one for the
 * ChatDataStoreFactory and one for the StructureModelMapper. Each get() call pulls a value from
 * both providers and constructs a new repository, so any reuse of a single repository instance is
 * up to whatever wraps this factory.
 */
package com.quarenor.chat;

import com.quarenor.chat.datasource.ChatDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDataRepository_Factory implements Factory<ChatDataRepository> {
  private final Provider<ChatDataStoreFactory> chatDataStoreFactoryProvider;

  private final Provider<StructureModelMapper> structureModelMapperProvider;

  public ChatDataRepository_Factory(
      Provider<ChatDataStoreFactory> chatDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert chatDataStoreFactoryProvider != null;
    this.chatDataStoreFactoryProvider = chatDataStoreFactoryProvider;
    assert structureModelMapperProvider != null;
    this.structureModelMapperProvider = structureModelMapperProvider;
  }

  @Override
  public ChatDataRepository get() {
    return new ChatDataRepository(
        chatDataStoreFactoryProvider.get(), structureModelMapperProvider.get());
  }

  public static Factory<ChatDataRepository> create(
      Provider<ChatDataStoreFactory> chatDataStoreFactoryProvider,
      Provider<StructureModelMapper> structureModelMapperProvider) {
    return new ChatDataRepository_Factory(chatDataStoreFactoryProvider, structureModelMapperProvider);
  }
}
