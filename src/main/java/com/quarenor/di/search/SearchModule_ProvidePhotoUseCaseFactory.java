/*
 * Supplies PhotoUseCase objects for Dagger by collecting ten dependencies from their providers and
 * passing them to SearchModule.providePhotoUseCase. The constructor or create captures the module
 * and all providers once. Each get call asks every provider again, in a fixed order, and calls the
 * module method again. This class does not remember the result, so reusing one PhotoUseCase per
 * SearchComponent, as the module's @SearchScope asks, depends on how this factory is wrapped. A
 * null result is turned into an exception.
 */
package com.quarenor.di.search;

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

public final class SearchModule_ProvidePhotoUseCaseFactory
    implements Factory<PhotoUseCase> {
  /**
   * Holds the module whose providePhotoUseCase method creates the object; get delegates to it on
   * every call.
   */
  private final SearchModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PeopleRepository> peopleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RuleService> ruleServiceProvider;

  private final Provider<UserProxy> userProxyProvider;

  private final Provider<UploadFileService> uploadFileServiceProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  /**
   * Provides the game repository, the last of the ten arguments; it comes from outside the search
   * package.
   */
  private final Provider<GameRepository> gameRepositoryProvider;

  public SearchModule_ProvidePhotoUseCaseFactory(
      SearchModule module,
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
    // Each assert guards one stored reference, but only with assertions enabled. Without them, a
    // null is kept and fails at the first get.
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
    // The arguments are listed in the module method's parameter order and then passed unchanged to
    // the PhotoUseCase constructor. Any reordering of PhotoUseCase's dependencies has to be
    // mirrored in the module method, the fields, the constructor and this call. checkNotNull
    // throws NullPointerException with the message below on a null return.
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
   * Does the same as the constructor, with the result exposed as Factory so callers see only the
   * interface.
   */
  public static Factory<PhotoUseCase> create(
      SearchModule module,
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
    return new SearchModule_ProvidePhotoUseCaseFactory(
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
