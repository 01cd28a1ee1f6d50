/*
 * Builds a PhotoUseCase for each get() request by pulling ten dependencies from their Providers
 * and handing them to EnforcerModule.providePhotoUseCase. The module and providers are fixed at
 * construction, through either the constructor or the static create, and are never reassigned. The
 * class keeps no other state and caches no result. Each get() resolves every provider again, so
 * whether two calls share dependency instances is decided by those providers, not here. A null
 * from the module method becomes a NullPointerException.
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

public final class EnforcerModule_ProvidePhotoUseCaseFactory implements Factory<PhotoUseCase> {
  /**
   * The module whose providePhotoUseCase does the actual construction; every get() calls this same
   * module instance.
   */
  private final EnforcerModule module;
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

  public EnforcerModule_ProvidePhotoUseCaseFactory(EnforcerModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> userProxyProvider, Provider<UploadFileService> uploadFileServiceProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<GameRepository> gameRepositoryProvider) {  
    // Each assert guards one argument only when assertions are enabled with -ea. With them off,
    // nulls pass through and fail later at get().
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
    // Provider order matches the parameter order of providePhotoUseCase: api, people, thread
    // executor, post-execution thread, rule service, user proxy, upload, likes, matches, game.
    // Java evaluates these calls left to right. So if, for example, the user proxy provider
    // throws, the four providers after it are never called and no use case is built. checkNotNull
    // rejects a null result with the quoted message.
    return Preconditions.checkNotNull(
        module.providePhotoUseCase(apiServiceProvider.get(), peopleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), ruleServiceProvider.get(), userProxyProvider.get(), uploadFileServiceProvider.get(), likesRepositoryProvider.get(), matchesRepositoryProvider.get(), gameRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, passing all eleven arguments in the same order and
   * returning the object as a Factory<PhotoUseCase>.
   */
  public static Factory<PhotoUseCase> create(EnforcerModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RuleService> ruleServiceProvider, Provider<UserProxy> userProxyProvider, Provider<UploadFileService> uploadFileServiceProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<GameRepository> gameRepositoryProvider) {  
    return new EnforcerModule_ProvidePhotoUseCaseFactory(module, apiServiceProvider, peopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, ruleServiceProvider, userProxyProvider, uploadFileServiceProvider, likesRepositoryProvider, matchesRepositoryProvider, gameRepositoryProvider);
  }
}
