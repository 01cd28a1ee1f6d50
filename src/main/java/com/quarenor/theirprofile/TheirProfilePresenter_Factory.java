/*
 * Supplies TheirProfilePresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get call pulls values from the providers,
 * constructs a new presenter, and then runs member injection on it. The static create method
 * simply wraps the constructor.
 */
package com.quarenor.theirprofile;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.people.PersonOptionsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TheirProfilePresenter_Factory implements Factory<TheirProfilePresenter> {
  /**
   * Applied after construction to fill in any injected fields or methods on the presenter.
   */
  private final MembersInjector<TheirProfilePresenter> theirProfilePresenterMembersInjector;

  private final Provider<PersonOptionsUseCase> personOptionsUseCaseProvider;

  private final Provider<WhoLikesMeUseCase> whoLikesMeUseCaseProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  public TheirProfilePresenter_Factory(
      MembersInjector<TheirProfilePresenter> theirProfilePresenterMembersInjector,
      Provider<PersonOptionsUseCase> personOptionsUseCaseProvider,
      Provider<WhoLikesMeUseCase> whoLikesMeUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null is stored
    // and fails later, inside get.
    assert theirProfilePresenterMembersInjector != null;
    this.theirProfilePresenterMembersInjector = theirProfilePresenterMembersInjector;
    assert personOptionsUseCaseProvider != null;
    this.personOptionsUseCaseProvider = personOptionsUseCaseProvider;
    assert whoLikesMeUseCaseProvider != null;
    this.whoLikesMeUseCaseProvider = whoLikesMeUseCaseProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public TheirProfilePresenter get() {
    // Every call builds a new presenter, so every get also increments the stored profile-visit
    // count through the presenter's constructor.
    return MembersInjectors.injectMembers(
        theirProfilePresenterMembersInjector,
        new TheirProfilePresenter(
            personOptionsUseCaseProvider.get(),
            whoLikesMeUseCaseProvider.get(),
            localUserConfigProvider.get()));
  }

  public static Factory<TheirProfilePresenter> create(
      MembersInjector<TheirProfilePresenter> theirProfilePresenterMembersInjector,
      Provider<PersonOptionsUseCase> personOptionsUseCaseProvider,
      Provider<WhoLikesMeUseCase> whoLikesMeUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new TheirProfilePresenter_Factory(
        theirProfilePresenterMembersInjector,
        personOptionsUseCaseProvider,
        whoLikesMeUseCaseProvider,
        localUserConfigProvider);
  }
}
