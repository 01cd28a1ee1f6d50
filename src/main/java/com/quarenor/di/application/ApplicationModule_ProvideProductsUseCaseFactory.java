package com.quarenor.di.application;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.spotlight.SpotlightRepository;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ProductsUseCase, delegating to ApplicationModule.provideProductsUseCase.
 */
public final class ApplicationModule_ProvideProductsUseCaseFactory implements Factory<ProductsUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> localUserProxyProvider;
  private final Provider<SpotlightRepository> spotlightRepositoryProvider;
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public ApplicationModule_ProvideProductsUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> localUserProxyProvider, Provider<SpotlightRepository> spotlightRepositoryProvider, Provider<GameRepository> gameRepositoryProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LocalUserConfig> localUserConfigProvider) {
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
    assert localUserProxyProvider != null;
    this.localUserProxyProvider = localUserProxyProvider;
    assert spotlightRepositoryProvider != null;
    this.spotlightRepositoryProvider = spotlightRepositoryProvider;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public ProductsUseCase get() {
    return Preconditions.checkNotNull(
        module.provideProductsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), ruleServiceProvider.get(), localUserProxyProvider.get(), spotlightRepositoryProvider.get(), gameRepositoryProvider.get(), peopleRepositoryProvider.get(), likesRepositoryProvider.get(), matchesRepositoryProvider.get(), localUserConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductsUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> localUserProxyProvider, Provider<SpotlightRepository> spotlightRepositoryProvider, Provider<GameRepository> gameRepositoryProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LocalUserConfig> localUserConfigProvider) {
    return new ApplicationModule_ProvideProductsUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, ruleServiceProvider, localUserProxyProvider, spotlightRepositoryProvider, gameRepositoryProvider, peopleRepositoryProvider, likesRepositoryProvider, matchesRepositoryProvider, localUserConfigProvider);
  }
}
