package com.quarenor.di.application;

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

/**
 * Dagger factory for PersonOptionsFacade, delegating to ApplicationModule.providePersonOptionsFacade.
 */
public final class ApplicationModule_ProvidePersonOptionsFacadeFactory implements Factory<PersonOptionsFacade> {
  private final ApplicationModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;

  public ApplicationModule_ProvidePersonOptionsFacadeFactory(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider) {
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
    return Preconditions.checkNotNull(
        module.providePersonOptionsFacade(apiServiceProvider.get(), peopleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), matchesRepositoryProvider.get(), likesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonOptionsFacade> create(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider) {
    return new ApplicationModule_ProvidePersonOptionsFacadeFactory(module, apiServiceProvider, peopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, matchesRepositoryProvider, likesRepositoryProvider);
  }
}
