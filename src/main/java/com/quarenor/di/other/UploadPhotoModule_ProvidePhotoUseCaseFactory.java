/*
 * Supplies PhotoUseCase instances from UploadPhotoModule.providePhotoUseCase, holding the module
 * and ten dependency providers. Construction only stores references; every get() pulls one value
 * from each provider and calls the module method again, since nothing is cached in this class. The
 * provider order here, with the game repository before likes and matches, follows the module
 * method's parameters rather than the PhotoUseCase constructor, which the module reorders itself.
 */
package com.quarenor.di.other;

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

public final class UploadPhotoModule_ProvidePhotoUseCaseFactory implements Factory<PhotoUseCase> {
  private final UploadPhotoModule module;
  /**
   * Each provider has a distinct type, so a mismatched position in get() would fail to compile
   * rather than pass the wrong dependency.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<UploadFileService> uploadFileServiceProvider;
  /**
   * gameRepositoryProvider sits before the likes and matches providers to match the module method,
   * even though the use case receives the game repository last.
   */
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;

  public UploadPhotoModule_ProvidePhotoUseCaseFactory(
      UploadPhotoModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<UploadFileService> uploadFileServiceProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    // Null checks run only with assertions enabled; without them a null module or provider is
    // stored and the NullPointerException appears at the first get().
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
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
  }

  @Override
  public PhotoUseCase get() {
    // All ten providers are read during this one call, left to right, before the module method
    // runs; if any provider throws, the module method is not reached. A null return from the
    // module is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePhotoUseCase(
            apiServiceProvider.get(),
            peopleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            ruleServiceProvider.get(),
            userProxyProvider.get(),
            uploadFileServiceProvider.get(),
            gameRepositoryProvider.get(),
            likesRepositoryProvider.get(),
            matchesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor: the arguments are forwarded unchanged and nothing is resolved
   * yet.
   */
  public static Factory<PhotoUseCase> create(
      UploadPhotoModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<UploadFileService> uploadFileServiceProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    return new UploadPhotoModule_ProvidePhotoUseCaseFactory(
        module,
        apiServiceProvider,
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        ruleServiceProvider,
        userProxyProvider,
        uploadFileServiceProvider,
        gameRepositoryProvider,
        likesRepositoryProvider,
        matchesRepositoryProvider);
  }
}
