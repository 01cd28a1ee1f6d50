/*
 * Supplies PersonOptionsFacade objects for Dagger by calling
 * SearchModule.providePersonOptionsFacade with values from six providers. The module and providers
 * are fixed at construction, either directly or through create. Each get call fetches every
 * dependency again and builds a new facade, which matches the unscoped binding in SearchModule. A
 * provider of this type fits the personOptionsFacadeProvider parameter of
 * SearchModule_ProvideUserListCaseFactory, so the same get path can feed the people-search use
 * case.
 */
package com.quarenor.di.search;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePersonOptionsFacadeFactory
    implements Factory<PersonOptionsFacade> {
  /**
   * The module instance whose providePersonOptionsFacade method does the actual construction; get
   * never builds the facade itself.
   */
  private final SearchModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PeopleRepository> peopleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  public SearchModule_ProvidePersonOptionsFacadeFactory(
      SearchModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider) {
    // Null checks apply only when the JVM runs with assertions enabled; without them a null
    // provider surfaces later as a NullPointerException inside get.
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
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
  }

  @Override
  public PersonOptionsFacade get() {
    // The order must match the module method: ApiService, PeopleRepository, ThreadExecutor,
    // PostExecutionThread, MatchesRepository, LikesRepository. The two repositories come after the
    // executors here, in a different order from the constructor's parameter list above.
    // checkNotNull turns a null return into a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePersonOptionsFacade(
            apiServiceProvider.get(),
            peopleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            matchesRepositoryProvider.get(),
            likesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the Factory interface, which keeps callers off
   * the concrete class.
   */
  public static Factory<PersonOptionsFacade> create(
      SearchModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider) {
    return new SearchModule_ProvidePersonOptionsFacadeFactory(
        module,
        apiServiceProvider,
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        matchesRepositoryProvider,
        likesRepositoryProvider);
  }
}
