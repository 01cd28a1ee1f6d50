/*
 * Builds PhotoUseCase instances for the Dagger graph by asking each of its ten providers for a
 * value and passing the values, in parameter order, to UserModule.providePhotoUseCase. The static
 * create method is the construction entry point, the constructor only stores the module and
 * providers, and get does the work. get caches nothing, so each call runs the module method again.
 */
package com.quarenor.di.user;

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

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be passed anywhere a
 * Provider<PhotoUseCase> is expected.
 */
public final class UserModule_ProvidePhotoUseCaseFactory implements Factory<PhotoUseCase> {
  /**
   * The method that get delegates to is not static, so an instance is needed even though
   * UserModule has no fields.
   */
  private final UserModule module;

  /**
   * Each provider field is read on every get call. An unscoped provider therefore yields a new
   * dependency object for each PhotoUseCase built.
   */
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

  public UserModule_ProvidePhotoUseCaseFactory(
      UserModule module,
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
    // These asserts run only when the JVM has assertions enabled. In a normal run a null module or
    // provider is stored anyway and fails later, with a NullPointerException when get dereferences
    // it.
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
    // Java evaluates arguments left to right, so the providers are queried in this order before
    // the module method runs. If the module returns null, checkNotNull throws a
    // NullPointerException carrying the message below.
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
   * Gives the same result as calling the constructor directly, but returns the Factory interface
   * type.
   */
  public static Factory<PhotoUseCase> create(
      UserModule module,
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
    return new UserModule_ProvidePhotoUseCaseFactory(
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
