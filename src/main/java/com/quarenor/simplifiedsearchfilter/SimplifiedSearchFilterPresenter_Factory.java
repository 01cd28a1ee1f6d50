/*
 * Creates the presenter on demand for Dagger. Each get call takes a fresh value from each of the
 * three providers, builds the presenter with them, and then runs the members injector over the new
 * object before returning it.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimplifiedSearchFilterPresenter_Factory implements Factory<SimplifiedSearchFilterPresenter> {
  private final MembersInjector<SimplifiedSearchFilterPresenter> simplifiedSearchFilterPresenterMembersInjector;
  private final Provider<SearchFilterUseCase> searchFilterUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  /**
   * The constructor only stores its four arguments; no provider is called until get runs.
   */
  public SimplifiedSearchFilterPresenter_Factory(
      MembersInjector<SimplifiedSearchFilterPresenter> simplifiedSearchFilterPresenterMembersInjector, Provider<SearchFilterUseCase> searchFilterUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {  
    // These checks reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored and fails later inside get.
    assert simplifiedSearchFilterPresenterMembersInjector != null;
    this.simplifiedSearchFilterPresenterMembersInjector = simplifiedSearchFilterPresenterMembersInjector;
    assert searchFilterUseCaseProvider != null;
    this.searchFilterUseCaseProvider = searchFilterUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public SimplifiedSearchFilterPresenter get() {  
    return MembersInjectors.injectMembers(simplifiedSearchFilterPresenterMembersInjector, new SimplifiedSearchFilterPresenter(searchFilterUseCaseProvider.get(), userUseCaseProvider.get(), settingsUseCaseProvider.get()));
  }

  /**
   * This static entry point is used when wiring the factory, and it returns a new factory instance
   * on every call.
   */
  public static Factory<SimplifiedSearchFilterPresenter> create(
      MembersInjector<SimplifiedSearchFilterPresenter> simplifiedSearchFilterPresenterMembersInjector, Provider<SearchFilterUseCase> searchFilterUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {  
    return new SimplifiedSearchFilterPresenter_Factory(simplifiedSearchFilterPresenterMembersInjector, searchFilterUseCaseProvider, userUseCaseProvider, settingsUseCaseProvider);
  }
}
