/*
 * Builds PhotoUseCase objects for Dagger within the their-profile scope by delegating to
 * TheirProfileModule.providePhotoUseCase. The factory stores the module and ten providers, one per
 * parameter of that method, at construction. Each get() pulls a value from every provider and has
 * the module assemble the use case. Nothing is cached here, and any sharing comes from the scope
 * annotation on the module method. Its fields, constructor, create() and get() must list the
 * dependencies in the module method's order, so a change to that signature touches all four.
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

public final class TheirProfileModule_ProvidePhotoUseCaseFactory implements Factory<PhotoUseCase> {
  /**
   * The module is the TheirProfileModule instance whose method is invoked, and the following ten
   * providers line up one to one with that method's parameters.
   */
  private final TheirProfileModule module;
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

  public TheirProfileModule_ProvidePhotoUseCaseFactory(
      TheirProfileModule module,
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
    // The asserts only take effect when the JVM enables assertions. If they are disabled, a null
    // provider is kept and throws a NullPointerException the first time get() calls it.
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
   * Every call resolves all ten dependencies anew, left to right, starting with apiService and
   * ending with gameRepository. If any provider throws, the module is never called. If the module
   * returns null, checkNotNull throws a NullPointerException with the message below instead of
   * passing null on.
   */
  @Override
  public PhotoUseCase get() {
    return Preconditions.checkNotNull(
        module.providePhotoUseCase(apiServiceProvider.get(), peopleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), ruleServiceProvider.get(), userProxyProvider.get(), uploadFileServiceProvider.get(), likesRepositoryProvider.get(), matchesRepositoryProvider.get(), gameRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that takes identical arguments in identical order and
   * returns the instance typed as Factory.
   */
  public static Factory<PhotoUseCase> create(
      TheirProfileModule module,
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
    return new TheirProfileModule_ProvidePhotoUseCaseFactory(module, apiServiceProvider, peopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, ruleServiceProvider, userProxyProvider, uploadFileServiceProvider, likesRepositoryProvider, matchesRepositoryProvider, gameRepositoryProvider);
  }
}
