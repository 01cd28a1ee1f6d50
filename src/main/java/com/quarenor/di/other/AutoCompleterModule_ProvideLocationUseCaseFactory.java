/*
 * Adapts AutoCompleterModule.provideLocationUseCase to the Factory interface. It keeps the module
 * plus providers for the location service, API service, thread executor and post-execution thread.
 * Each get call reads all four providers, builds the use case through the module and returns it.
 * Nothing is cached at this level, so repeated get calls produce repeated module calls.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.location.LocationService;
import com.quarenor.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoCompleterModule_ProvideLocationUseCaseFactory implements Factory<GetCurrentLocationUseCase> {
  private final AutoCompleterModule module;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The assertions are active only when Java assertions are enabled. Otherwise a null module or
   * provider is accepted here and fails on the first get call.
   */
  public AutoCompleterModule_ProvideLocationUseCaseFactory(AutoCompleterModule module, Provider<LocationService> locationServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert module != null;
    this.module = module;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override 
  public GetCurrentLocationUseCase get() {  
    // The four providers are read in the same order as the module method's parameters.
    // Preconditions.checkNotNull rejects a null use case with the given message, because the
    // module method is not marked nullable.
    return Preconditions.checkNotNull(module.provideLocationUseCase(locationServiceProvider.get(), apiServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method, equivalent to calling the constructor with the same five arguments.
   */
  public static Factory<GetCurrentLocationUseCase> create(AutoCompleterModule module, Provider<LocationService> locationServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new AutoCompleterModule_ProvideLocationUseCaseFactory(module, locationServiceProvider, apiServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
