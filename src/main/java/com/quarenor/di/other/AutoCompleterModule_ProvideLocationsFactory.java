/*
 * Adapts AutoCompleterModule.provideLocations to the Factory interface. It holds the module and
 * providers for the thread executor, post-execution thread and API service. Each get call pulls
 * one value from each provider, passes them to the module method and returns the non-null result.
 * No instance is kept here, so each get call builds through the module again.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.location.GetLocationSuggestionsUseCase;
import com.quarenor.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoCompleterModule_ProvideLocationsFactory implements Factory<GetLocationSuggestionsUseCase> {
  private final AutoCompleterModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;

  /**
   * These checks run only when Java assertions are enabled. Without them, a null argument is
   * stored and surfaces as a NullPointerException inside get.
   */
  public AutoCompleterModule_ProvideLocationsFactory(AutoCompleterModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {  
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
  public GetLocationSuggestionsUseCase get() {  
    // The order of the provider calls matches the module method's parameters. A null return is
    // turned into an exception carrying this message.
    return Preconditions.checkNotNull(module.provideLocations(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method that simply forwards its four arguments to the constructor.
   */
  public static Factory<GetLocationSuggestionsUseCase> create(AutoCompleterModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {  
    return new AutoCompleterModule_ProvideLocationsFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider);
  }
}
