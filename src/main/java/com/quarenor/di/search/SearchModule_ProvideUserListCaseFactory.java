/*
 * Supplies SearchForPeopleUseCase objects for Dagger by calling SearchModule.provideUserListCase
 * with values from seven providers. The module and providers are fixed at construction, either
 * directly or through create. Each get call fetches every dependency again and builds a new use
 * case. One of those dependencies comes from personOptionsFacadeProvider, so a facade provider
 * that builds a new object on each call puts a separate facade into each use case. A null result
 * is reported as an exception.
 */
package com.quarenor.di.search;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.rules.RuleService;
import com.quarenor.search.SearchForPeopleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideUserListCaseFactory
    implements Factory<SearchForPeopleUseCase> {
  private final SearchModule module;

  /**
   * Supplies the PeopleRepository; in the module method it is the parameter named repo.
   */
  private final Provider<PeopleRepository> repoProvider;

  private final Provider<LocalUserConfig> configProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RuleService> ruleServiceProvider;

  /**
   * Provider for the facade that goes in as the last argument, the only dependency here that the
   * same module also builds.
   */
  private final Provider<PersonOptionsFacade> personOptionsFacadeProvider;

  public SearchModule_ProvideUserListCaseFactory(
      SearchModule module,
      Provider<PeopleRepository> repoProvider,
      Provider<LocalUserConfig> configProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<PersonOptionsFacade> personOptionsFacadeProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails inside get.
    assert module != null;
    this.module = module;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert personOptionsFacadeProvider != null;
    this.personOptionsFacadeProvider = personOptionsFacadeProvider;
  }

  @Override
  public SearchForPeopleUseCase get() {
    // The order follows provideUserListCase: PeopleRepository, LocalUserConfig, ThreadExecutor,
    // PostExecutionThread, ApiService, RuleService, PersonOptionsFacade. The module passes them to
    // the SearchForPeopleUseCase constructor in the same order. A null return raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserListCase(
            repoProvider.get(),
            configProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            apiServiceProvider.get(),
            ruleServiceProvider.get(),
            personOptionsFacadeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, returning the Factory interface so callers don't depend on
   * this class.
   */
  public static Factory<SearchForPeopleUseCase> create(
      SearchModule module,
      Provider<PeopleRepository> repoProvider,
      Provider<LocalUserConfig> configProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<PersonOptionsFacade> personOptionsFacadeProvider) {
    return new SearchModule_ProvideUserListCaseFactory(
        module,
        repoProvider,
        configProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        apiServiceProvider,
        ruleServiceProvider,
        personOptionsFacadeProvider);
  }
}
