/*
 * Adapts AutoCompleterModule.provideJobs to the Factory interface. It holds the module and one
 * provider for each dependency, and each call to get asks those providers for values, hands them
 * to the module method and returns the result. The class stores no built instance, so each get
 * call runs the module method again.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.user.GetJobSuggestionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoCompleterModule_ProvideJobsFactory implements Factory<GetJobSuggestionsUseCase> {
  private final AutoCompleterModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;

  public AutoCompleterModule_ProvideJobsFactory(AutoCompleterModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {  
    // These checks run only when Java assertions are enabled. With assertions off, a null argument
    // is stored and shows up as a NullPointerException on the first get call.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override 
  public GetJobSuggestionsUseCase get() {  
    // Providers are queried in the module method's parameter order: executor, post-execution
    // thread, then API service. A null result throws with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideJobs(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method with the same arguments and effect as the constructor.
   */
  public static Factory<GetJobSuggestionsUseCase> create(AutoCompleterModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {  
    return new AutoCompleterModule_ProvideJobsFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider);
  }
}
