/*
 * Adapts DiscoverModule.provideDiscoverUseCase to Factory<DiscoverUseCase>. It stores the module
 * and nine Providers, one per module parameter, all fixed at construction. Each get() resolves all
 * nine providers in the module's parameter order and returns the module's newly built
 * DiscoverUseCase after a null check. No reference to the result is kept, so scoping is not
 * enforced here.
 */
package com.quarenor.di.discover;

import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverUseCaseFactory
    implements Factory<DiscoverUseCase> {
  /**
   * Module instance whose provideDiscoverUseCase method builds the use case.
   */
  private final DiscoverModule module;
  /**
   * The nine Provider fields follow the module's parameter order. The two executors come first,
   * then the API and rule services, the game, likes and matches repositories, the user proxy and
   * the people repository.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;

  public DiscoverModule_ProvideDiscoverUseCaseFactory(
      DiscoverModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<PeopleRepository> peopleRepositoryProvider) {
    // Assertions guard each argument only under -ea, and the assignment happens either way. With
    // assertions off, a null provider goes unnoticed until get() calls it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
  }

  @Override
  public DiscoverUseCase get() {
    return Preconditions.checkNotNull(
        module.provideDiscoverUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            apiServiceProvider.get(),
            ruleServiceProvider.get(),
            gameRepositoryProvider.get(),
            likesRepositoryProvider.get(),
            matchesRepositoryProvider.get(),
            userProxyProvider.get(),
            peopleRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the concrete factory as Factory<DiscoverUseCase>, taking its arguments in the
   * constructor's order.
   */
  public static Factory<DiscoverUseCase> create(
      DiscoverModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<PeopleRepository> peopleRepositoryProvider) {
    return new DiscoverModule_ProvideDiscoverUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        apiServiceProvider,
        ruleServiceProvider,
        gameRepositoryProvider,
        likesRepositoryProvider,
        matchesRepositoryProvider,
        userProxyProvider,
        peopleRepositoryProvider);
  }
}
