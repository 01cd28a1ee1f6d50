/*
 * Supplies a PersonOptionsFacade by resolving six Providers and passing them to
 * PaywallModule.providePersonOptionsFacade, which builds a new facade from them. That method
 * carries no scope and this class caches nothing, so every get() call yields a fresh facade. The
 * dependencies themselves come from whatever the providers return. A null from the module is
 * turned into a NullPointerException by checkNotNull.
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

public final class PaywallModule_ProvidePersonOptionsFacadeFactory implements Factory<PersonOptionsFacade> {
  private final PaywallModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;

  public PaywallModule_ProvidePersonOptionsFacadeFactory(PaywallModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider) {  
    // These asserts are skipped unless the JVM runs with assertions enabled, so a null provider
    // would otherwise be kept and fail on the first get().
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
    // Arguments are resolved left to right in the module method's order, API service first and
    // likes repository last. If one provider throws, later ones and the constructor call are
    // skipped. The module always returns a new object, so the null check cannot fire with the
    // module as written.
    return Preconditions.checkNotNull(
        module.providePersonOptionsFacade(apiServiceProvider.get(), peopleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), matchesRepositoryProvider.get(), likesRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that hands back the instance as
   * Factory<PersonOptionsFacade>.
   */
  public static Factory<PersonOptionsFacade> create(PaywallModule module, Provider<ApiService> apiServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider) {  
    return new PaywallModule_ProvidePersonOptionsFacadeFactory(module, apiServiceProvider, peopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, matchesRepositoryProvider, likesRepositoryProvider);
  }
}
