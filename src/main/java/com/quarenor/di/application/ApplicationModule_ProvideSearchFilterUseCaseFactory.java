package com.quarenor.di.application;

import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.people.PeopleRepository;
import com.quarenor.rules.RuleService;
import com.quarenor.search.SearchFilterRepository;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SearchFilterUseCase, delegating to ApplicationModule.provideSearchFilterUseCase.
 */
public final class ApplicationModule_ProvideSearchFilterUseCaseFactory implements Factory<SearchFilterUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<SearchFilterRepository> searchFilterRepositoryProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> localUserProxyProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<GameRepository> gameRepositoryProvider;

  public ApplicationModule_ProvideSearchFilterUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SearchFilterRepository> searchFilterRepositoryProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> localUserProxyProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<GameRepository> gameRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert searchFilterRepositoryProvider != null;
    this.searchFilterRepositoryProvider = searchFilterRepositoryProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert localUserProxyProvider != null;
    this.localUserProxyProvider = localUserProxyProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public SearchFilterUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSearchFilterUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchFilterRepositoryProvider.get(), ruleServiceProvider.get(), localUserProxyProvider.get(), peopleRepositoryProvider.get(), gameRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFilterUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SearchFilterRepository> searchFilterRepositoryProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> localUserProxyProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<GameRepository> gameRepositoryProvider) {
    return new ApplicationModule_ProvideSearchFilterUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, searchFilterRepositoryProvider, ruleServiceProvider, localUserProxyProvider, peopleRepositoryProvider, gameRepositoryProvider);
  }
}
