package com.quarenor.di.application;

import com.quarenor.counters.CountersUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PersonOptionsUseCase, delegating to ApplicationModule.providePersonOptionsUseCase.
 */
public final class ApplicationModule_ProvidePersonOptionsUseCaseFactory implements Factory<PersonOptionsUseCase> {
  private final ApplicationModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<CountersUseCase> countersUseCaseProvider;
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<PersonOptionsFacade> personOptionsFacadeProvider;

  public ApplicationModule_ProvidePersonOptionsUseCaseFactory(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<RuleService> ruleServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<UserProxy> userProxyProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<CountersUseCase> countersUseCaseProvider, Provider<GameRepository> gameRepositoryProvider, Provider<PersonOptionsFacade> personOptionsFacadeProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
    assert personOptionsFacadeProvider != null;
    this.personOptionsFacadeProvider = personOptionsFacadeProvider;
  }

  @Override
  public PersonOptionsUseCase get() {
    return Preconditions.checkNotNull(
        module.providePersonOptionsUseCase(apiServiceProvider.get(), peopleRepositoryProvider.get(), ruleServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), likesRepositoryProvider.get(), userProxyProvider.get(), matchesRepositoryProvider.get(), countersUseCaseProvider.get(), gameRepositoryProvider.get(), personOptionsFacadeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonOptionsUseCase> create(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<RuleService> ruleServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<UserProxy> userProxyProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<CountersUseCase> countersUseCaseProvider, Provider<GameRepository> gameRepositoryProvider, Provider<PersonOptionsFacade> personOptionsFacadeProvider) {
    return new ApplicationModule_ProvidePersonOptionsUseCaseFactory(module, apiServiceProvider, peopleRepositoryProvider, ruleServiceProvider, threadExecutorProvider, postExecutionThreadProvider, likesRepositoryProvider, userProxyProvider, matchesRepositoryProvider, countersUseCaseProvider, gameRepositoryProvider, personOptionsFacadeProvider);
  }
}
