/*
 * Creates SimplifiedSearchPresenter instances for dependency injection. Each get() call resolves a
 * SearchFilterUseCase and a LocalUserConfig from their providers and passes them to the
 * presenter's constructor. It then runs the members injector on the new object and returns the
 * injected presenter. The static create method is a shorthand for the constructor.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.search.SearchFilterUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimplifiedSearchPresenter_Factory implements Factory<SimplifiedSearchPresenter> {
  private final MembersInjector<SimplifiedSearchPresenter> simplifiedSearchPresenterMembersInjector;

  private final Provider<SearchFilterUseCase> searchFilterUseCaseProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  /**
   * As in the other injector, these asserts check for null providers only when JVM assertions are
   * enabled.
   */
  public SimplifiedSearchPresenter_Factory(MembersInjector<SimplifiedSearchPresenter> simplifiedSearchPresenterMembersInjector, Provider<SearchFilterUseCase> searchFilterUseCaseProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    assert simplifiedSearchPresenterMembersInjector != null;
    this.simplifiedSearchPresenterMembersInjector = simplifiedSearchPresenterMembersInjector;
    assert searchFilterUseCaseProvider != null;
    this.searchFilterUseCaseProvider = searchFilterUseCaseProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public SimplifiedSearchPresenter get() {  
    // Member injection runs only after the constructor returns, so injected fields are not yet set
    // while the constructor runs. Every call builds a new presenter.
    return MembersInjectors.injectMembers(simplifiedSearchPresenterMembersInjector, new SimplifiedSearchPresenter(searchFilterUseCaseProvider.get(), localUserConfigProvider.get()));
  }

  /**
   * This simply forwards to the constructor; the same non-null expectations apply.
   */
  public static Factory<SimplifiedSearchPresenter> create(MembersInjector<SimplifiedSearchPresenter> simplifiedSearchPresenterMembersInjector, Provider<SearchFilterUseCase> searchFilterUseCaseProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
      return new SimplifiedSearchPresenter_Factory(simplifiedSearchPresenterMembersInjector, searchFilterUseCaseProvider, localUserConfigProvider);
  }
}
