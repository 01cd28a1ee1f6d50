/*
 * Supplies GetPersonDetailsUseCase instances for Dagger by passing a PeopleRepository, a
 * ThreadExecutor and a PostExecutionThread from three providers to the module's
 * provideGetPersonDetailsUseCase. Only the module and providers are stored, so each get() asks
 * every provider again and rebuilds the result through the module.
 */
package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PeopleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGetPersonDetailsUseCaseFactory
  implements Factory<GetPersonDetailsUseCase>
{
  private final ApplicationModule module;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public ApplicationModule_ProvideGetPersonDetailsUseCaseFactory(ApplicationModule module, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    // Each assert guards its argument only when assertions are enabled; with them off, a null is
    // kept and surfaces as a NullPointerException in get().
    assert (module != null);
    this.module = module;
    assert (peopleRepositoryProvider != null);
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override
  public GetPersonDetailsUseCase get()
  {
    // The order of calls is people repository, thread executor, then post-execution thread; an
    // exception from an earlier provider prevents the later ones and the module call.
    // Preconditions rejects a null result with this message.
    return Preconditions.checkNotNull(this.module.provideGetPersonDetailsUseCase(this.peopleRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static counterpart to the constructor, taking its four arguments in the same order.
   */
  public static Factory<GetPersonDetailsUseCase> create(ApplicationModule module, Provider<PeopleRepository> peopleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    return new ApplicationModule_ProvideGetPersonDetailsUseCaseFactory(module, peopleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
