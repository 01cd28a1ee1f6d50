/*
 * Supplies PhotoUseCase objects to Dagger within the photobox scope. The factory keeps a
 * PhotoboxModule and ten providers, one per parameter of PhotoboxModule.providePhotoUseCase. Each
 * get() asks every provider for its current value and lets the module build the use case from
 * them. The factory holds no instance of its own; sharing one PhotoUseCase across a component
 * comes from the scope annotation on the module method. A change to that method's parameter list
 * has to be mirrored in the fields, both constructors and the call in get().
 */
package com.quarenor.di.person;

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

public final class PhotoboxModule_ProvidePhotoUseCaseFactory implements Factory<PhotoUseCase> {
  /**
   * module does the actual construction, and the providers below match its parameters one to one,
   * by type and in order.
   */
  private final PhotoboxModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<UploadFileService> uploadFileServiceProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<GameRepository> gameRepositoryProvider;

  public PhotoboxModule_ProvidePhotoUseCaseFactory(
      PhotoboxModule module,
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
    // Each assert is skipped unless the JVM runs with assertions enabled. In that case a null
    // provider is stored and only throws a NullPointerException when get() calls it.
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

  /**
   * Calling get() resolves all ten dependencies on every call, in the order apiService,
   * peopleRepository, threadExecutor, postExecutionThread, ruleService, userProxy,
   * uploadFileService, likesRepository, matchesRepository, gameRepository. Any provider that
   * throws stops construction before the module is reached. A null return from the module becomes
   * a NullPointerException with the message below.
   */
  @Override
  public PhotoUseCase get() {
    return Preconditions.checkNotNull(
        module.providePhotoUseCase(apiServiceProvider.get(), peopleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), ruleServiceProvider.get(), userProxyProvider.get(), uploadFileServiceProvider.get(), likesRepositoryProvider.get(), matchesRepositoryProvider.get(), gameRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor with the same eleven arguments in the same order,
   * returned as the Factory interface.
   */
  public static Factory<PhotoUseCase> create(
      PhotoboxModule module,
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
    return new PhotoboxModule_ProvidePhotoUseCaseFactory(module, apiServiceProvider, peopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, ruleServiceProvider, userProxyProvider, uploadFileServiceProvider, likesRepositoryProvider, matchesRepositoryProvider, gameRepositoryProvider);
  }
}
