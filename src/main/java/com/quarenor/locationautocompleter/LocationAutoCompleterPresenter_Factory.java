/*
 * Dagger factory that builds a new LocationAutoCompleterPresenter on every get(). It pulls one
 * instance from each use-case provider, passes them to the @Inject constructor, then runs the
 * presenter's members injector on the result. The static create only wraps the constructor.
 */
package com.quarenor.locationautocompleter;

import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.location.GetLocationSuggestionsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationAutoCompleterPresenter_Factory implements Factory<LocationAutoCompleterPresenter> {
  private final MembersInjector<LocationAutoCompleterPresenter> locationAutoCompleterPresenterMembersInjector;
  private final Provider<GetLocationSuggestionsUseCase> locationSuggestionsUseCaseProvider;
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  public LocationAutoCompleterPresenter_Factory(MembersInjector<LocationAutoCompleterPresenter> locationAutoCompleterPresenterMembersInjector, Provider<GetLocationSuggestionsUseCase> locationSuggestionsUseCaseProvider, Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {  
    assert locationAutoCompleterPresenterMembersInjector != null;
    // Only references are stored; no provider is asked for a value until get().
    this.locationAutoCompleterPresenterMembersInjector = locationAutoCompleterPresenterMembersInjector;
    assert locationSuggestionsUseCaseProvider != null;
    this.locationSuggestionsUseCaseProvider = locationSuggestionsUseCaseProvider;
    assert getCurrentLocationUseCaseProvider != null;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
  }

  @Override
  public LocationAutoCompleterPresenter get() {  
    // Constructor injection comes first and member injection second, so fields set by the members
    // injector are not yet available inside the constructor; the call returns the same presenter
    // it was given.
    return MembersInjectors.injectMembers(locationAutoCompleterPresenterMembersInjector, new LocationAutoCompleterPresenter(locationSuggestionsUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get()));
  }

  public static Factory<LocationAutoCompleterPresenter> create(MembersInjector<LocationAutoCompleterPresenter> locationAutoCompleterPresenterMembersInjector, Provider<GetLocationSuggestionsUseCase> locationSuggestionsUseCaseProvider, Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {  
      return new LocationAutoCompleterPresenter_Factory(locationAutoCompleterPresenterMembersInjector, locationSuggestionsUseCaseProvider, getCurrentLocationUseCaseProvider);
  }
}
