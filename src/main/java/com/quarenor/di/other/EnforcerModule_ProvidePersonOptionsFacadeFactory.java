/*
 * Supplies a PersonOptionsFacade on demand by collecting six dependencies from their Providers and
 * passing them to EnforcerModule.providePersonOptionsFacade. The module and providers are stored
 * once, through the constructor or the static create, and never reassigned. Each get() call
 * resolves all providers afresh and calls the module method again, so this class caches nothing. A
 * null result from the module becomes a NullPointerException.
 */
package com.quarenor.di.other;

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

public final class EnforcerModule_ProvidePersonOptionsFacadeFactory implements Factory<PersonOptionsFacade> {
  private final EnforcerModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;

  public EnforcerModule_ProvidePersonOptionsFacadeFactory(EnforcerModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and only shows up as a NullPointerException on the first get().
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
    // The providers are called left to right in argument order before the module method runs, so
    // if any of them throws, providePersonOptionsFacade is never invoked. A null return makes
    // checkNotNull throw with the quoted message.
    return Preconditions.checkNotNull(
        module.providePersonOptionsFacade(apiServiceProvider.get(), peopleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), matchesRepositoryProvider.get(), likesRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the constructor would build, typed as the Factory interface so callers
   * need not name this class.
   */
  public static Factory<PersonOptionsFacade> create(EnforcerModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider) {  
    return new EnforcerModule_ProvidePersonOptionsFacadeFactory(module, apiServiceProvider, peopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, matchesRepositoryProvider, likesRepositoryProvider);
  }
}
