package com.quarenor.di.application;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WhoLikesMeUseCase, delegating to ApplicationModule.WhoLikesMeUseCase.
 */
public final class ApplicationModule_WhoLikesMeUseCaseFactory implements Factory<WhoLikesMeUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<CountersUseCase> countersUseCaseProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;

  public ApplicationModule_WhoLikesMeUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<CountersUseCase> countersUseCaseProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<GameRepository> gameRepositoryProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> userProxyProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
  }

  @Override
  public WhoLikesMeUseCase get() {
    return Preconditions.checkNotNull(
        module.WhoLikesMeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), likesRepositoryProvider.get(), countersUseCaseProvider.get(), matchesRepositoryProvider.get(), localUserConfigProvider.get(), peopleRepositoryProvider.get(), gameRepositoryProvider.get(), ruleServiceProvider.get(), userProxyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhoLikesMeUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<CountersUseCase> countersUseCaseProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<GameRepository> gameRepositoryProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> userProxyProvider) {
    return new ApplicationModule_WhoLikesMeUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, likesRepositoryProvider, countersUseCaseProvider, matchesRepositoryProvider, localUserConfigProvider, peopleRepositoryProvider, gameRepositoryProvider, ruleServiceProvider, userProxyProvider);
  }
}
