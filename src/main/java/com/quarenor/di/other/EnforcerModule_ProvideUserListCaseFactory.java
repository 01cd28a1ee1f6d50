/*
 * Produces a SearchForPeopleUseCase each time get() is called, gathering seven dependencies from
 * their Providers and calling EnforcerModule.provideUserListCase with them. One dependency is a
 * PersonOptionsFacade, so building this use case also triggers whatever
 * personOptionsFacadeProvider does to supply one. The module and providers are fixed after
 * construction and no result is cached here. A null from the module method becomes a
 * NullPointerException.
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

public final class EnforcerModule_ProvideUserListCaseFactory implements Factory<SearchForPeopleUseCase> {
  private final EnforcerModule module;
  /**
   * These two providers are named repoProvider and configProvider rather than after their types;
   * they supply the PeopleRepository and LocalUserConfig arguments.
   */
  private final Provider<PeopleRepository> repoProvider;
  private final Provider<LocalUserConfig> configProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<PersonOptionsFacade> personOptionsFacadeProvider;

  public EnforcerModule_ProvideUserListCaseFactory(EnforcerModule module, Provider<PeopleRepository> repoProvider, Provider<LocalUserConfig> configProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<PersonOptionsFacade> personOptionsFacadeProvider) {  
    // These asserts only fire when assertions are enabled; otherwise nulls are stored and fail on
    // the first get().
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
    // Providers are called left to right in provideUserListCase's parameter order, ending with the
    // PersonOptionsFacade. An exception from any of them skips the rest and the module call. A
    // null return is rejected by checkNotNull with the quoted message.
    return Preconditions.checkNotNull(
        module.provideUserListCase(repoProvider.get(), configProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), ruleServiceProvider.get(), personOptionsFacadeProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the instance as
   * Factory<SearchForPeopleUseCase>.
   */
  public static Factory<SearchForPeopleUseCase> create(EnforcerModule module, Provider<PeopleRepository> repoProvider, Provider<LocalUserConfig> configProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<PersonOptionsFacade> personOptionsFacadeProvider) {  
    return new EnforcerModule_ProvideUserListCaseFactory(module, repoProvider, configProvider, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, ruleServiceProvider, personOptionsFacadeProvider);
  }
}
