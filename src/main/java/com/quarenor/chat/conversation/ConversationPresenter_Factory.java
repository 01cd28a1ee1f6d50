package com.quarenor.chat.conversation;

import com.quarenor.user.SettingsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a ConversationPresenter around the settings use case, then runs members injection on it.
 */
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> conversationPresenterMembersInjector;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public ConversationPresenter_Factory(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    assert conversationPresenterMembersInjector != null;
    this.conversationPresenterMembersInjector = conversationPresenterMembersInjector;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public ConversationPresenter get() {
    return MembersInjectors.injectMembers(
        conversationPresenterMembersInjector,
        new ConversationPresenter(settingsUseCaseProvider.get()));
  }

  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new ConversationPresenter_Factory(
        conversationPresenterMembersInjector, settingsUseCaseProvider);
  }
}
