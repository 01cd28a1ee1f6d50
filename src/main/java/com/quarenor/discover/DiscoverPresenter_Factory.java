/*
 * Builds DiscoverPresenter instances. Each get call pulls a MatchesUseCase and a CountersUseCase
 * from their providers, constructs a new presenter with them, and then runs the members injector
 * over it before returning it. create is a static shortcut to the constructor.
 */
package com.quarenor.discover;

import com.quarenor.counters.CountersUseCase;
import com.quarenor.user.MatchesUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  private final MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector;

  private final Provider<MatchesUseCase> matchesUseCaseProvider;

  private final Provider<CountersUseCase> countersUseCaseProvider;

  public DiscoverPresenter_Factory(
      MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector,
      Provider<MatchesUseCase> matchesUseCaseProvider,
      Provider<CountersUseCase> countersUseCaseProvider) {
    // As in the other injector classes, these checks run only with assertions enabled.
    assert discoverPresenterMembersInjector != null;
    this.discoverPresenterMembersInjector = discoverPresenterMembersInjector;
    assert matchesUseCaseProvider != null;
    this.matchesUseCaseProvider = matchesUseCaseProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // Constructor injection happens first and member injection second, so injected fields are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        discoverPresenterMembersInjector,
        new DiscoverPresenter(matchesUseCaseProvider.get(), countersUseCaseProvider.get()));
  }

  public static Factory<DiscoverPresenter> create(
      MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector,
      Provider<MatchesUseCase> matchesUseCaseProvider,
      Provider<CountersUseCase> countersUseCaseProvider) {
    return new DiscoverPresenter_Factory(
        discoverPresenterMembersInjector, matchesUseCaseProvider, countersUseCaseProvider);
  }
}
