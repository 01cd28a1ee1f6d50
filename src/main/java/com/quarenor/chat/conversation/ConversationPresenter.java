package com.quarenor.chat.conversation;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.user.SettingsUseCase;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Presenter for the conversation screen. Sending and reading messages happen in React, so all its
 * behaviour comes from the base presenter.
 */
public class ConversationPresenter extends BaseMvpRxPresenter<ConversationView> {

  private final SettingsUseCase settingsUseCase;

  @Inject
  public ConversationPresenter(SettingsUseCase settingsUseCase) {
    this.settingsUseCase = settingsUseCase;
  }

  @Override protected Subscription onConnect() {
    return Subscriptions.from(super.onConnect());
  }
}
