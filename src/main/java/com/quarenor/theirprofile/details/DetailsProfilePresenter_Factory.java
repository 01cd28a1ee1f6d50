/*
 * Builds a DetailsProfilePresenter on each get call: a new presenter is constructed with a use
 * case taken from the provider, then passed through the members injector and returned. create only
 * wraps the two arguments in a new factory.
 */
package com.quarenor.theirprofile.details;

import com.quarenor.people.GetPersonDetailsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailsProfilePresenter_Factory implements Factory<DetailsProfilePresenter> {
  private final MembersInjector<DetailsProfilePresenter> detailsProfilePresenterMembersInjector;
  private final Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider;

  public DetailsProfilePresenter_Factory(MembersInjector<DetailsProfilePresenter> detailsProfilePresenterMembersInjector, Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider) {  
    // The asserts reject null arguments only when assertions are enabled.
    assert detailsProfilePresenterMembersInjector != null;
    this.detailsProfilePresenterMembersInjector = detailsProfilePresenterMembersInjector;  
    assert getPersonDetailsUseCaseProvider != null;
    this.getPersonDetailsUseCaseProvider = getPersonDetailsUseCaseProvider;
  }

  @Override
  public DetailsProfilePresenter get() {  
    return MembersInjectors.injectMembers(detailsProfilePresenterMembersInjector, new DetailsProfilePresenter(getPersonDetailsUseCaseProvider.get()));
  }

  public static Factory<DetailsProfilePresenter> create(MembersInjector<DetailsProfilePresenter> detailsProfilePresenterMembersInjector, Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider) {  
      return new DetailsProfilePresenter_Factory(detailsProfilePresenterMembersInjector, getPersonDetailsUseCaseProvider);
  }
}
