/*
 * Adapts DiscoverModule.providePhotoUseCase to Factory<PhotoUseCase>. The module and ten Providers
 * are captured at construction. Each get() asks all ten providers for values, in the module's
 * parameter order, and returns the PhotoUseCase the module builds from them, after checking it is
 * not null. The factory keeps no instance, so every get() call produces a new use case.
 */
package com.quarenor.di.discover;

import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvidePhotoUseCaseFactory
    implements Factory<PhotoUseCase> {
  /**
   * Module whose providePhotoUseCase method constructs the use case.
   */
  private final DiscoverModule module;
  /**
   * Ten providers, one per providePhotoUseCase parameter, declared in that same order.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  /**
   * Upload file service provider, the one dependency PhotoUseCase has beyond the nine
   * DiscoverUseCase takes.
   */
  private final Provider<UploadFileService> uploadFileServiceProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<GameRepository> gameRepositoryProvider;

  public DiscoverModule_ProvidePhotoUseCaseFactory(
      DiscoverModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<UploadFileService> uploadFileServiceProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    // Assertions check each argument only when the JVM runs with -ea. Otherwise a null provider is
    // stored and surfaces as NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert uploadFileServiceProvider != null;
    this.uploadFileServiceProvider = uploadFileServiceProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public PhotoUseCase get() {
    return Preconditions.checkNotNull(
            module.providePhotoUseCase(
                    apiServiceProvider.get(),
                    peopleRepositoryProvider.get(),
                    threadExecutorProvider.get(),
                    postExecutionThreadProvider.get(),
                    ruleServiceProvider.get(),
                    userProxyProvider.get(),
                    uploadFileServiceProvider.get(),
                    likesRepositoryProvider.get(),
                    matchesRepositoryProvider.get(),
                    gameRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returned as Factory<PhotoUseCase> and taking arguments
   * in the same order.
   */
  public static Factory<PhotoUseCase> create(
          DiscoverModule module,
          Provider<ApiService> apiServiceProvider,
          Provider<PeopleRepository> peopleRepositoryProvider,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider,
          Provider<RuleService> ruleServiceProvider,
          Provider<UserProxy> userProxyProvider,
          Provider<UploadFileService> uploadFileServiceProvider,
          Provider<LikesRepository> likesRepositoryProvider,
          Provider<MatchesRepository> matchesRepositoryProvider,
          Provider<GameRepository> gameRepositoryProvider) {
    return new DiscoverModule_ProvidePhotoUseCaseFactory(
            module,
            apiServiceProvider,
            peopleRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            ruleServiceProvider,
            userProxyProvider,
            uploadFileServiceProvider,
            likesRepositoryProvider,
            matchesRepositoryProvider,
            gameRepositoryProvider);
  }
}
