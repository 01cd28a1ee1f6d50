/*
 * Dagger factory for SearchFilterPresenter: get() takes a use case from each provider, calls the
 * presenter constructor, then runs the members injector on the new instance. create is a static
 * route to the same constructor.
 */
package com.quarenor.simplifiedsearchfilter.advanced;

import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFilterPresenter_Factory implements Factory<SearchFilterPresenter> {
  private final MembersInjector<SearchFilterPresenter> searchFilterPresenterMembersInjector;
  private final Provider<SearchFilterUseCase> searchFilterUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;

  public SearchFilterPresenter_Factory(
      MembersInjector<SearchFilterPresenter> searchFilterPresenterMembersInjector,
      Provider<SearchFilterUseCase> searchFilterUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later in get().
    assert searchFilterPresenterMembersInjector != null;
    this.searchFilterPresenterMembersInjector = searchFilterPresenterMembersInjector;
    assert searchFilterUseCaseProvider != null;
    this.searchFilterUseCaseProvider = searchFilterUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public SearchFilterPresenter get() {
    // Each call builds a new presenter with fresh values from both providers.
    return MembersInjectors.injectMembers(
        searchFilterPresenterMembersInjector,
        new SearchFilterPresenter(searchFilterUseCaseProvider.get(), userUseCaseProvider.get()));
  }

  public static Factory<SearchFilterPresenter> create(
      MembersInjector<SearchFilterPresenter> searchFilterPresenterMembersInjector,
      Provider<SearchFilterUseCase> searchFilterUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new SearchFilterPresenter_Factory(
        searchFilterPresenterMembersInjector, searchFilterUseCaseProvider, userUseCaseProvider);
  }
}
