/*
 * Supplies SearchForPeopleUseCase instances from PaywallModule.provideUserListCase by keeping the
 * module and seven dependency providers and resolving them only inside get(). Each get() asks
 * every provider for a value and calls the module method once more, since no result is kept in
 * this class. Construction through create or the constructor fetches nothing.
 */
package com.quarenor.di.other;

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

public final class PaywallModule_ProvideUserListCaseFactory implements Factory<SearchForPeopleUseCase> {
  private final PaywallModule module;
  /**
   * repoProvider and configProvider come first because provideUserListCase takes the repository
   * and local config before the executor pair; the field and parameter order here mirrors that
   * method.
   */
  private final Provider<PeopleRepository> repoProvider;
  private final Provider<LocalUserConfig> configProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<PersonOptionsFacade> personOptionsFacadeProvider;

  public PaywallModule_ProvideUserListCaseFactory(
      PaywallModule module,
      Provider<PeopleRepository> repoProvider,
      Provider<LocalUserConfig> configProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<PersonOptionsFacade> personOptionsFacadeProvider) {
    // Null checks here depend on assertions being enabled at JVM start; without them a null
    // provider is kept and fails with a NullPointerException only when get() dereferences it.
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
    // The seven provider values are fetched left to right in the module method's parameter order;
    // a null return is turned into a NullPointerException with the message below rather than
    // passed to callers.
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
   * Builds the factory through the constructor with the arguments unchanged, so the same null
   * rules apply.
   */
  public static Factory<SearchForPeopleUseCase> create(
      PaywallModule module,
      Provider<PeopleRepository> repoProvider,
      Provider<LocalUserConfig> configProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<PersonOptionsFacade> personOptionsFacadeProvider) {
    return new PaywallModule_ProvideUserListCaseFactory(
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
