package com.quarenor.debug;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a DebugPresenter around the debugging use case, then runs members injection on it.
 */
public final class DebugPresenter_Factory implements Factory<DebugPresenter> {
  private final MembersInjector<DebugPresenter> debugPresenterMembersInjector;

  private final Provider<DebuggingUseCase> debuggingUseCaseProvider;

  public DebugPresenter_Factory(
      MembersInjector<DebugPresenter> debugPresenterMembersInjector,
      Provider<DebuggingUseCase> debuggingUseCaseProvider) {
    assert debugPresenterMembersInjector != null;
    this.debugPresenterMembersInjector = debugPresenterMembersInjector;
    assert debuggingUseCaseProvider != null;
    this.debuggingUseCaseProvider = debuggingUseCaseProvider;
  }

  @Override
  public DebugPresenter get() {
    return MembersInjectors.injectMembers(
        debugPresenterMembersInjector, new DebugPresenter(debuggingUseCaseProvider.get()));
  }

  public static Factory<DebugPresenter> create(
      MembersInjector<DebugPresenter> debugPresenterMembersInjector,
      Provider<DebuggingUseCase> debuggingUseCaseProvider) {
    return new DebugPresenter_Factory(debugPresenterMembersInjector, debuggingUseCaseProvider);
  }
}
