/*
 * Dagger factory that builds a new AboutProfilePresenter on every `get()`. Each call pulls one
 * instance from each of the four use case providers and passes them to the constructor in its
 * parameter order. It then runs the members injector on the new presenter and returns it. `create`
 * is a static shorthand for the constructor.
 */
package com.quarenor.theirprofile.about;

import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutProfilePresenter_Factory implements Factory<AboutProfilePresenter> {
  public AboutProfilePresenter_Factory(MembersInjector<AboutProfilePresenter> aboutProfilePresenterMembersInjector, Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<PersonOptionsUseCase> personOptionsUseCaseProvider, Provider<PhotoUseCase> photoUseCaseProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert aboutProfilePresenterMembersInjector != null;
    this.aboutProfilePresenterMembersInjector = aboutProfilePresenterMembersInjector;
    assert getPersonDetailsUseCaseProvider != null;
    this.getPersonDetailsUseCaseProvider = getPersonDetailsUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert personOptionsUseCaseProvider != null;
    this.personOptionsUseCaseProvider = personOptionsUseCaseProvider;
    assert photoUseCaseProvider != null;
    this.photoUseCaseProvider = photoUseCaseProvider;
  }

  @Override
  public AboutProfilePresenter get() {
    // The providers are queried on every call, so whether use case instances are shared depends on
    // the providers' own scoping. The argument order (details, user, options, photo) must match
    // the presenter constructor.
    return MembersInjectors.injectMembers(aboutProfilePresenterMembersInjector, new AboutProfilePresenter(getPersonDetailsUseCaseProvider.get(), userUseCaseProvider.get(), personOptionsUseCaseProvider.get(), photoUseCaseProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static Factory<AboutProfilePresenter> create(MembersInjector<AboutProfilePresenter> aboutProfilePresenterMembersInjector, Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<PersonOptionsUseCase> personOptionsUseCaseProvider, Provider<PhotoUseCase> photoUseCaseProvider) {  
      return new AboutProfilePresenter_Factory(aboutProfilePresenterMembersInjector, getPersonDetailsUseCaseProvider, userUseCaseProvider, personOptionsUseCaseProvider, photoUseCaseProvider);
  }

  private final MembersInjector<AboutProfilePresenter> aboutProfilePresenterMembersInjector;
  private final Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;
  private final Provider<PersonOptionsUseCase> personOptionsUseCaseProvider;
  private final Provider<PhotoUseCase> photoUseCaseProvider;
}
